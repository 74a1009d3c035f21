/*
 * Exposes the detail view model's RemoteActionCompatParcelizer call as a plain no-argument
 * callback, holding nothing but the view model reference.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

// Function reference to SomeCsReturnDetailViewModel.RemoteActionCompatParcelizer
internal class ViewModelSubmitAction(
    private val viewModel: SomeCsReturnDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.RemoteActionCompatParcelizer()
    }
}
