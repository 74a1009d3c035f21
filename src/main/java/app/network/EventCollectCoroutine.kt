package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as the coroutine body and suspends for as long as eventFlow keeps emitting.
 */
class EventCollectCoroutine(private val activity: GlobalDeliveryDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(EventCollector(activity))
    }
}
