/*
 * Acts as an (Option) -> Unit callback bound to one view model, forwarding each received option
 * directly to selectFloorOption without changing it.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure32(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.selectFloorOption(option)
    }
}
