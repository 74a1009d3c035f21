/*
 * Provides an (Option) -> Unit callback over the view model that hands each received option,
 * unchanged, to toggleColorOption.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure7(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.toggleColorOption(option)
    }
}
