/*
 * Sets the delivery view model's refreshing flag to true when invoked.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

class StartRefreshLambda(private val model: DeliveryViewModel) {
    suspend operator fun invoke() {
        model.setRefreshing(true)
    }
}
