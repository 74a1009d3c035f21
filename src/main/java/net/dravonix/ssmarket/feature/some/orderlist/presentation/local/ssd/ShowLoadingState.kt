/*
 * Turns loading and refreshing on, the same two steps as ShowLoadingOnRetry.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

internal suspend fun SomeOrderListSSDViewModel.ShowLoadingState() {
    uiState.setLoading(true)
    setRefreshing(true)
}
