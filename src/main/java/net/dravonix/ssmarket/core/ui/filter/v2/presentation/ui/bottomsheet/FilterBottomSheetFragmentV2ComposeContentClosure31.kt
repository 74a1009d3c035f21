/*
 * Turns the view model into an (Option) -> Unit callback; each invocation passes its option as is
 * to selectDivisionOption, with no checks.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure31(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.selectDivisionOption(option)
    }
}
