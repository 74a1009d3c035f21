/*
 * Clears the loading and refreshing indicators, then passes the API response on through
 * responseFlow.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import app.network.ApiResponse

internal suspend fun SomeOrderListSSDViewModel.EmitOrderListUpdate(it: ApiResponse) {
    uiState.setLoading(false)
    setRefreshing(false)
    responseFlow.emit(it)
}
