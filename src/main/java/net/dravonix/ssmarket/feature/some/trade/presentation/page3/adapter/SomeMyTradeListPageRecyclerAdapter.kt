/*
 * Feeds a recycler list of trade entries headed by a top item that carries a count. The
 * constructor registers both view types and puts the top item at index 0, also adding it to
 * retainList. setDataOfItems appends entries behind it. The no-data and error paths call retain()
 * before adding a message. The count and trade methods read positions directly, so index 0 must
 * stay the top item.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.trade.presentation.page3.holder.SomeMyTradeListPageViewHolder
import net.dravonix.ssmarket.feature.some.trade.presentation.page3.holder.SomeMyTradeListTopViewHolder

import net.dravonix.ssmarket.R as AppResourceIds
import x.ListItem
import x.TradeListResponse
import x.TradeListTopItem

class SomeMyTradeListPageRecyclerAdapter(
    context: Context,
    private val isMyTradeTab: Boolean,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    companion object {
        // View types registered with the manager
        private const val VIEW_TYPE_TOP = 106
        private const val VIEW_TYPE_TRADE = 105
    }

    init {
        manager.addType(VIEW_TYPE_TOP, AppResourceIds.layout.some_my_trade_list_top_item, SomeMyTradeListTopViewHolder::class.java)
        manager.addType(VIEW_TYPE_TRADE, AppResourceIds.layout.some_my_trade_list_page_item, SomeMyTradeListPageViewHolder::class.java)
        val qk = ListItem(VIEW_TYPE_TOP, TradeListTopItem(isMyTradeTab))
        // Index 0 is reserved for this item, which updateTradeTopCount and decreaseTopCount cast
        // without checking.
        dataOfItems.add(0, qk)
        retainList.add(qk)
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is SomeMyTradeListPageViewHolder) {
            // Only trade holders receive the tab flag; other holders pass through unchanged.
            viewHolder.isMyTradeTab = isMyTradeTab
        }
    }

    fun setDataOfItems(result: TradeListResponse) {
        // positionStart is taken from itemCount before the new entries are appended.
        val positionStart = itemCount
        val ds = ArrayList<ListItem>()
        for (entry in result.items) {
            val ufo = ListItem(VIEW_TYPE_TRADE, entry)
            ds.add(ufo)
        }
        dataOfItems.addAll(ds)
        notifyItemInserted(positionStart)
    }

    val lastItemIndex: Int
        get() {
            // Scans from the end and skips the top item and any message rows; entries with indexes
            // 3 then 7 give 7, and no entries give 0.
            val item = dataOfItems.lastOrNull { it.obj is TradeListResponse.TradeListEntry }
            return if (item != null) {
                val obj = item.obj as TradeListResponse.TradeListEntry
                obj.index
            } else {
                0
            }
        }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    fun updateTradeTopCount(count: Long) {
        val obj = dataOfItems[0].obj as TradeListTopItem
        obj.count = count
        notifyItemChanged(0)
    }

    fun decreaseTopCount() {
        val obj = dataOfItems[0].obj as TradeListTopItem
        // Keeps the count from going below zero: a count of 0 stays 0 with no change notified,
        // while 2 becomes 1.
        if (obj.count - 1 >= 0) {
            obj.count -= 1
            notifyItemChanged(0)
        }
    }

    fun getTradeItem(position: Int): TradeListResponse.TradeListEntry {
        return dataOfItems[position].obj as TradeListResponse.TradeListEntry
    }

    fun updateMainTrade(position: Int) {
        val result = dataOfItems[position].obj as TradeListResponse.TradeListEntry
        // Toggles rather than sets, so two calls restore the original read state.
        result.read = result.read.not()
        notifyItemChanged(position)
    }
}
