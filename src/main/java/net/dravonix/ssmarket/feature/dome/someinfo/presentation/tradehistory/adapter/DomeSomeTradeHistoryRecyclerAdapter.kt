/*
 * Shows trade-history orders in a list with a bottom row, built on MyRecyclerAdapterWithBottom.
 * Every order is stored in dataOfItems as a TypedValue2 under view type 602, which the init block
 * binds to the item layout and view holder. Pages are appended as they load, and single orders are
 * then updated or removed by matching an order number against either ordernum or ossId.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.OrderList7
import app.network.OrderList7.OrderItem
import app.network.ResourceIds18
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.holder.DomeSomeTradeHistoryItemViewHolder

class DomeSomeTradeHistoryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * The view type must match the 602 used in setDataOfItems, or the appended rows get no layout
     * or holder.
     */
    init {
        manager.addType(
            602,
            ResourceIds18.Layout2.dome_trade_history_item,
            DomeSomeTradeHistoryItemViewHolder::class.java
        )
    }

    fun setDataOfItems(result: OrderList7) {
        // itemCount is read before the add, so it is the position of the first new row; for
        // example, with 10 rows the new page starts at index 10.
        val startIdx = itemCount
        dataOfItems.addAll(result.items.map { TypedValue2(602, it) })
        notifyItemInserted(startIdx)
    }

    /**
     * Only the first order whose ordernum or ossId equals the given number gets the new status;
     * later duplicates stay unchanged, and nothing happens if none match.
     */
    fun setOrderStatus(ordernum: Long, orderStatus: String) {
        dataOfItems.forEachIndexed { index, w ->
            if (w.obj is OrderItem) {
                when (val a1 = w.obj as OrderItem) {
                    else -> {

                        if (a1.ordernum == ordernum || a1.ossId == ordernum) {
                            a1.orderStatus = orderStatus
                            // The item itself is passed as the payload, so the holder can rebind
                            // just that row.
                            notifyItemChanged(index, dataOfItems[index])
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first matching order is removed. Returning right away stops the loop from running
     * on over a list that has just shrunk; for example, with ordernums [5, 7, 7], removing 7 drops
     * index 1 only.
     */
    fun removeItemByOrderNum(ordernum: Long) {
        dataOfItems.forEachIndexed { index, w ->
            if (w.obj is OrderItem) {
                when (val a1 = w.obj as OrderItem) {
                    else -> {

                        if (a1.ordernum == ordernum || a1.ossId == ordernum) {
                            removeItem(index)
                            return
                        }
                    }
                }
            }
        }
    }
}
