/*
 * Turns loading and refreshing on; the cancel request passes it as onRequest.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

internal suspend fun SomeOrderListSSDViewModel.ShowLoadingOnRetry() {
    uiState.setLoading(true)
    setRefreshing(true)
}
