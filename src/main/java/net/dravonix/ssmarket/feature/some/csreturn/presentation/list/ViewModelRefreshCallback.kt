/*
 * Turns the view model's refresh() into a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ViewModelRefreshCallback(
    private val receiver: SomeCsReturnListViewModel,
) : () -> Unit {
     
    override fun invoke() {
        receiver.refresh()
    }
}
