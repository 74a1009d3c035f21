/*
 * Suspending block that removes from the fragment's list adapter the first order item whose ossId
 * equals itemId. If no entry matches, it does nothing.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.adapter.DomeOrderListSSDRecyclerAdapter
import app.network.OrderList5 as OrderListResponse

internal class RemoveItemCoroutine(
    private val itemId: Long,
    private val fragment: DomeOrderListSSDFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(param1: CoroutineScope) {
        val adapter = fragment.findAdapter<DomeOrderListSSDRecyclerAdapter>()
        // withIndex supplies the entry's position in dataOfItems, which is what removeItem takes.
        // The break stops the loop right after removal, so iteration does not go on over a list
        // that removeItem may have changed.
        for ((i, item) in adapter.dataOfItems.withIndex()) {
            val obj = item.obj
            if (obj is OrderListResponse.OrderItem && obj.ossId == itemId) {
                val adapter2 = fragment.findAdapter<DomeOrderListSSDRecyclerAdapter>()
                adapter2.removeItem(i)
                break
            }

        }
    }
}
