package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Ends the current refresh, then schedules the next one after value.
 */
class DelayedStopRefreshLambda(private val model: DeliveryViewModel, private val value: Long) {
    suspend operator fun invoke(scope: LaunchScope) {
        // The flag is cleared before scheduling, so the scheduled refresh begins from a
        // non-refreshing state.
        model.setRefreshing(false)
        model.scheduleRefresh(value)
    }
}
