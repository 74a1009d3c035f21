/*
 * Suspend callback that sets the model's refreshing flag to true, which EmitCartEventLambda later
 * clears.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

internal class SetRefreshingLambda(private val model: SomeSinsangDeliveryCartViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.setRefreshing(true)
    }
}
