/*
 * Sets the delivery view model's refreshing flag to false and schedules no further refresh.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import kotlinx.coroutines.CoroutineScope

class StopRefreshLambda(private val model: DeliveryViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.setRefreshing(false)
    }
}
