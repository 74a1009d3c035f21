package net.dravonix.ssmarket.feature.some.rank.presentation.period

import net.dravonix.ssmarket.feature.some.rank.presentation.period.uimodel.CategoryChipUiModel

internal class CategoryChipClickReference(private val receiver: SomeRankPeriodFragment) : (Int, CategoryChipUiModel) -> Unit {
    override fun invoke(index: Int, chip: CategoryChipUiModel) {
        // Passes the chip's index and model unchanged to the fragment's click handler.
        receiver.onCategoryChipClick(index, chip)
    }
}
