/*
 * Copies the given LoadParams, replacing only items with bMo.asBinder applied to the order list.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus

import app.network.LoadParams
import app.network.bMo

internal class SoPlusListAction : suspend (LoadParams, List<OrderItemDto>) -> LoadParams {
    override suspend fun invoke(state: LoadParams, list: List<OrderItemDto>): LoadParams {
        return state.copy(items = bMo.asBinder(list))
    }
}
