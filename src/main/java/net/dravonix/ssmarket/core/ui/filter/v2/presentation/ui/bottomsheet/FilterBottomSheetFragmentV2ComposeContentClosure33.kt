/*
 * Bridges an (Option) -> Unit callback to the view model: every call sends its option unchanged to
 * toggleStoreCategoryOption and returns nothing.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure33(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.toggleStoreCategoryOption(option)
    }
}
