/*
 * Clears loading and refreshing, then publishes the received delivery tracking list on
 * trackingFlow.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import app.network.DeliveryTrackingList

internal suspend fun SomeOrderListSSDViewModel.ResultCollector(deliveryTrackingList: DeliveryTrackingList) {
    uiState.setLoading(false)
    setRefreshing(false)
    trackingFlow.emit(deliveryTrackingList)
}
