/*
 * Zero-argument callback that, on each invocation, simply calls reset on the held view model.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

internal class FilterBottomSheetFragmentV2ComposeContentClosure40(
    private val viewModel: FilterBottomSheetViewModelV2,
): () -> Unit {
    override fun invoke() {
        viewModel.reset()
    }
}
