package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as the coroutine body and suspends for as long as eventFlow keeps emitting.
 */
class EventCollectCoroutine(private val activity: GlobalDeliveryDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tracking event opens the carrier's page; events with any other key are dropped.
        activity.viewModel.eventFlow.collect { value ->
            if (value.key == "SomeGlobalDeliveryDetailViewModel.EVENT_GO_TO_DELIVERY_TRACKING") {
                activity.goToDeliveryTracking(value.data as String)
            }
        }
    }
}
