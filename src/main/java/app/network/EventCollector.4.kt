/*
 * Reacts to keyed events from the detail view model, opening the screen for the tracking URL
 * carried in the event data.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val activity: GlobalDeliveryDetailActivity) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        value.key.let {
            when {
                it == "SomeGlobalDeliveryDetailViewModel.EVENT_GO_TO_DELIVERY_TRACKING" -> {
                    // The event data is cast to a String; other keys are ignored.
                    val url = (value.data as String)
                    activity.goToDeliveryTracking(url)
                }
            }
        }
    }
}
