/*
 * Appends order-list results as rows of a single view type to the list held by
 * MyRecyclerAdapterWithBottom, and each row is drawn by SomeOrderListSSDItemViewHolder.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.page2.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.orderlist.presentation.page2.holder.SomeOrderListSSDItemViewHolder
import x.OrderListResources
import x.OrderListResponse
import x.RecyclerItem

class SomeOrderListSSDRecyclerAdapter(
    context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    init {
        // Type 701 must match the id given to each RecyclerItem in setDataOfItems, or those rows
        // get no layout or holder from this registration.
        manager.addType(701, OrderListResources.layout.viewholder_some_order_list_item, SomeOrderListSSDItemViewHolder::class.java)
    }

    /**
     * Appends rather than replaces, so calling it once per loaded page grows the list, and an
     * empty result adds nothing.
     */
    fun setDataOfItems(result: OrderListResponse) {
        val items = ArrayList<RecyclerItem>()
        for(item in result.items) {
            items.add(RecyclerItem(701, item))
        }
        dataOfItems.addAll(items)
        notifyItemInserted(itemCount)
    }
}
