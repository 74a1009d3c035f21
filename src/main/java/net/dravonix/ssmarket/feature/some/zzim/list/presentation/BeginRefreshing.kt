/*
 * Invoking it turns the view model's refreshing flag on; it takes no input.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

internal class BeginRefreshing(
    private val viewModel: SomeZzimListViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}
