/*
 * Ends a refresh on the delivery view model, then schedules the next one.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import kotlinx.coroutines.CoroutineScope

class DelayedStopRefreshLambda(private val model: DeliveryViewModel, private val value: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.setRefreshing(false)
        // The refreshing flag is cleared first, then the stored value is passed unchanged to
        // scheduleRefresh.
        model.scheduleRefresh(value)
    }
}
