/*
 * Wraps the view model in an (Option) -> Unit callback that sends each received option directly,
 * with no filtering, to selectSoPlusSortOption.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure38(
    private val viewModel: FilterBottomSheetViewModelV2,
) : (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.selectSoPlusSortOption(option)
    }
}
