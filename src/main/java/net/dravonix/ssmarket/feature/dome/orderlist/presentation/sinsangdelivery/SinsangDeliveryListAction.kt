/*
 * Returns a copy of the given ListState2 whose items come from bMo.read over the order list; other
 * fields stay unchanged.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery

import app.network.ListState2
import app.network.bMo

internal class SinsangDeliveryListAction : suspend (ListState2, List<OrderItemDto>) -> ListState2 {

    override suspend operator fun invoke(state: ListState2, list: List<OrderItemDto>): ListState2 {
        return state.copy(items = bMo.read(list))
    }
}
