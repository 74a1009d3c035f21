/*
 * Implements a (BottomChip) -> Unit callback holding the view model, passing every chip it
 * receives straight to onBottomChipClick without inspecting it.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip

internal class FilterBottomSheetFragmentV2ComposeContentClosure39(
    private val viewModel: FilterBottomSheetViewModelV2,
): (BottomChip) -> Unit {
    override fun invoke(chip: BottomChip) {
        viewModel.onBottomChipClick(chip)
    }
}
