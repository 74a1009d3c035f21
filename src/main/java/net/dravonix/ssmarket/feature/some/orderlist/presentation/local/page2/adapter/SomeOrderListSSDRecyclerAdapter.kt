/*
 * Shows orders in a recycler list: one view type is registered at construction, and setDataOfItems
 * wraps each order of an OrderList as an item of that type and appends it to the adapter's data.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2.viewholder.SomeOrderListSSDItemViewHolder
import x.AdapterItem
import app.network.OrderList
import net.dravonix.ssmarket.R
class SomeOrderListSSDRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {


    init {
        // The 701 here must match the type given to each item below.
        manager.addType(701, R.layout.viewholder_some_order_list_item, SomeOrderListSSDItemViewHolder::class.java)
    }

    fun setDataOfItems(orderList: OrderList) {

        val items = mutableListOf<AdapterItem>()

        orderList.items.forEach { order ->
            items.add(AdapterItem(701, order))
        }
        // Appends rather than replaces, so each call adds after earlier pages.
        dataOfItems.addAll(items)
        notifyItemInserted(itemCount)

    }

}
