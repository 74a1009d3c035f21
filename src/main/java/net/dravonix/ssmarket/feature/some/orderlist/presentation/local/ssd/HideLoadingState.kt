/*
 * Clears the loading and refreshing indicators after a delivery tracking list is received.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import app.network.DeliveryTrackingList

internal suspend fun SomeOrderListSSDViewModel.HideLoadingState(it: DeliveryTrackingList) {
    uiState.setLoading(false)
    setRefreshing(false)
}
