/*
 * Exposes the view model as an (Option) -> Unit callback; invoking it forwards the chosen option
 * unchanged to selectStoreSortOption and nothing more.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure37(
    private val viewModel: FilterBottomSheetViewModelV2,
) : (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.selectStoreSortOption(option)
    }
}
