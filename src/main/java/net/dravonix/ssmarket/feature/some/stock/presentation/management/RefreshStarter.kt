/*
 * A suspend callback that only sets the view model's refreshing flag to true.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

internal class RefreshStarter(
    private val model: SomeStockManagementViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
model.isRefreshing = true
    }
}
