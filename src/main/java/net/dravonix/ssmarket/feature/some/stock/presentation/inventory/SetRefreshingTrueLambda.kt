/*
 * Suspend callback that sets the view model's refreshing flag each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

internal class SetRefreshingTrueLambda(
    private val model: InventoryViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.setRefreshing(value = true)
    }
}
