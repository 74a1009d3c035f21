/*
 * Adapts the detail view model's read call to a no-argument callback, holding only the view model
 * it forwards to.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

// Function reference to SomeCsReturnDetailViewModel.read
internal class ViewModelReadAction(
    private val viewModel: SomeCsReturnDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.read()
    }
}
