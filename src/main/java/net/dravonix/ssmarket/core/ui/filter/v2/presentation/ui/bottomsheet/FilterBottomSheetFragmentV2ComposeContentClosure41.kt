/*
 * Zero-argument callback whose invocation calls the view model's own no-argument apply method.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

internal class FilterBottomSheetFragmentV2ComposeContentClosure41(
    private val viewModel: FilterBottomSheetViewModelV2,
): () -> Unit {
    override fun invoke() {
        viewModel.apply()
    }
}
