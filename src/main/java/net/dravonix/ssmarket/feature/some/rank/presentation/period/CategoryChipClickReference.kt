/*
 * Turns the fragment's category click handler into a function value, passing the chip index and
 * tab state straight through.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import app.network.RankTabState

internal class CategoryChipClickReference(private val receiver: SomeRankPeriodFragment) : (Int, RankTabState) -> Unit {
    override fun invoke(index: Int, chip: RankTabState) {
        receiver.onCategoryClick(index, chip)
    }
}
