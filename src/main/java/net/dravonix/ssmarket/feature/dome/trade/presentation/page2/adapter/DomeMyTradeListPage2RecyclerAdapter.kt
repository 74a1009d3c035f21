/*
 * Shows trade requests as a growing list. The init block ties view type 602 to the item layout and
 * DomeMyTradeItem2ViewHolder, and setDataOfItems tags each incoming trade with 602 so the manager
 * routes it to that holder.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.MyTradeResourceIds.MyTradeLayoutIds
import app.network.TradeSummary
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.viewholder.DomeMyTradeItem2ViewHolder

class DomeMyTradeListPage2RecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        // 602 is the view type of a trade item row
        manager.addType(
            602,
            MyTradeLayoutIds.dome_my_trade_list_page_item2,
            DomeMyTradeItem2ViewHolder::class.java
        )
    }

    fun setDataOfItems(result: TradeSummary) {
        // Read before the append, so it marks where the list ended before this batch.
        val startPosition = itemCount
        val items: MutableList<TypedValue2> = ArrayList()

        for (item in result.items) {
            items.add(TypedValue2(602, item))
        }

        // Rows are appended and never replaced, so each call adds a batch after the earlier ones;
        // an empty result adds nothing.
        dataOfItems.addAll(items)
        notifyItemInserted(startPosition)
    }
}
