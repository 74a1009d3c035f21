/*
 * Turns the view model's load() into a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ViewModelNoArgCallback(
    private val receiver: SomeCsReturnListViewModel,
) : () -> Unit {
     
    override fun invoke() {
        receiver.load()
    }
}
