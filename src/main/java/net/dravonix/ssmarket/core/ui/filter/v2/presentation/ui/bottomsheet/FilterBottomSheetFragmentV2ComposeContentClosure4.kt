/*
 * Adapts the view model to a (Boolean) -> Unit callback, forwarding the received flag as is to
 * setIsBuildingSortedABC.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

internal class FilterBottomSheetFragmentV2ComposeContentClosure4(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setIsBuildingSortedABC(enabled)
    }
}
