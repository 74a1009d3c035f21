package app.network

import kotlinx.coroutines.CoroutineScope

// Collects the forecast view model's events and opens the order detail screen when requested.
internal class ForecastEventsSuspendLambda(
    private val fragment: SinsangCashSaveForecastFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.forecastViewModel.eventFlow.collect { event ->
            if (event.key == "EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD") {
                // The cast throws if this event type ever carries a payload that is not a Long.
                val id = event.extraA as Long
                // The detail screen takes a list of ids, so the single id is wrapped in a
                // one-element list.
                OrderDetailLauncher2.startWithList(OrderDetailLauncher2, fragment.requireActivity(), arrayListOf(id))
            }
        }
    }
}
