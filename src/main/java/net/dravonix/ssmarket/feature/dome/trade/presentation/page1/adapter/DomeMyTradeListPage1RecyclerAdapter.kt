/*
 * Registers one trade row type with the inherited manager and appends pages of trade summaries to
 * the inherited row list. The init block maps view type 602 to the item layout and
 * DomeMyTradeItem1ViewHolder. setDataOfItems tags each incoming item with that same type, so the
 * manager can pick the holder when the rows are bound.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.viewholder.DomeMyTradeItem1ViewHolder
import app.network.MyTradeResourceIds
import app.network.TradeSummary
import app.network.TypedValue2

class DomeMyTradeListPage1RecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        with(manager) {
            // 602 is the view type of a trade item row
            addType(
                602,
                MyTradeResourceIds.MyTradeLayoutIds.dome_my_trade_list_page_item1,
                DomeMyTradeItem1ViewHolder::class.java
            )
        }
    }

    /**
     * itemCount is read before addAll, so position is the row count as it was before this page was
     * appended.
     */
    fun setDataOfItems(result: TradeSummary) {
        val position = itemCount
        val items = result.items.map {
            // This must be the same 602 that init registers, or these rows will not resolve to
            // DomeMyTradeItem1ViewHolder.
            TypedValue2(602, it)
        }
        dataOfItems.addAll(items)
        notifyItemInserted(position)
    }

}
