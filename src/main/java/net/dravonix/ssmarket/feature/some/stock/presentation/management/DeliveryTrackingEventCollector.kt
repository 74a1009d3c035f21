/*
 * Receives events from a flow. When an event's key names the delivery-tracking event, it opens
 * delivery tracking in the activity with that event's payload; every other key is ignored.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlinx.coroutines.flow.FlowCollector
import app.network.KeyedRequest

internal class DeliveryTrackingEventCollector<T>(
    private val activity: SomeStockManagementActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a KeyedRequest. If it is not, or the matched payload is not a
        // String, the cast throws out of emit and ends the collect call.
        val event = value as KeyedRequest
        val key = event.key

        // Matching uses the exact key string. For example, the tracking key with payload "A1"
        // leads to goToDeliveryTracking("A1").
        when (key) {
            "SomeStockManagementViewModel.EVENT_GO_TO_DELIVERY_TRACKING" -> {
                activity.goToDeliveryTracking(event.payload as String)
            }
        }
    }
}
