package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

import app.network.GlobalOrderListUiState
import app.network.ListViewType

/**
 * Replaces the list and count in the given state with the listed rows, keeping its other
 * fields.
 */
class OrderListMapper : suspend (GlobalOrderListUiState, List<ListViewType>, Int) -> GlobalOrderListUiState {
    override suspend operator fun invoke(
        state: GlobalOrderListUiState,
        orders: List<ListViewType>,
        count: Int
    ): GlobalOrderListUiState =
        state.copy(items = orders, pendingOrderCount = count)
}
