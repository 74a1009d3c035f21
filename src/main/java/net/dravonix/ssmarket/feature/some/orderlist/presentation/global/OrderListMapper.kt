package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

import app.network.GlobalOrderListUiState
import app.network.GoodsData
import app.network.ListConverter

/**
 * Replaces the list and count in the given state with the converted orders, keeping its other
 * fields; an empty orders list yields an empty converted list.
 */
class OrderListMapper : suspend (GlobalOrderListUiState, List<GoodsData>, Int) -> GlobalOrderListUiState {
    override suspend operator fun invoke(
        state: GlobalOrderListUiState,
        orders: List<GoodsData>,
        count: Int
    ): GlobalOrderListUiState =
        state.copy(ListConverter.convert(orders), count)
}
