/*
 * Parameterless suspend callback that turns on the view model's refreshing flag.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

internal class SetRefreshingTrueAction(
    private val model: SomeStockDeliveryViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.setRefreshing(true)
    }
}
