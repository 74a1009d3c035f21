package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlinx.coroutines.CoroutineScope
import app.network.KeyedRequest

// Collects the view model's events for as long as the launching scope is active.
internal class EventCollectingCoroutine(
    private val activity: SomeStockManagementActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the scope is cancelled, so nothing after it in this body would run
     * earlier.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.managementViewModel.eventFlow.collect(DeliveryTrackingEventCollector<KeyedRequest>(activity))
    }
}
