/*
 * Implements an (Option) -> Unit callback that holds only the view model and forwards every option
 * it receives to selectSinsangCashHistoryType.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure30(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.selectSinsangCashHistoryType(option)
    }
}
