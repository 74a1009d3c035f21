/*
 * Wraps the view model as a (Long) -> Unit callback that hands the received parent category id
 * straight to popUpToCategoryOption.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

internal class FilterBottomSheetFragmentV2ComposeContentClosure3(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Long) -> Unit {
    override fun invoke(parentCategoryId: Long) {
        viewModel.popUpToCategoryOption(parentCategoryId)
    }
}
