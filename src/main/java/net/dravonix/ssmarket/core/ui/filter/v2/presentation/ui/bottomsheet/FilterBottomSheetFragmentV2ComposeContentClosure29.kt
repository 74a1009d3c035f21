/*
 * Adapts the view model to an (Option) -> Unit callback, passing each received option unchanged to
 * selectSinsangCashUsageTargetOption and doing nothing else.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure29(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.selectSinsangCashUsageTargetOption(option)
    }
}
