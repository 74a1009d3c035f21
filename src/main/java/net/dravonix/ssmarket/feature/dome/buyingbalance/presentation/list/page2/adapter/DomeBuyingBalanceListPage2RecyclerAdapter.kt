/*
 * Recycler adapter for the buying-balance list with three row types: 602 rows show entries, a 600
 * row is the empty top spacer, and a 100 row is the bottom status row. The init block registers
 * the two layouts and seeds the top row. Each call to setDataOfItems appends one page of entries.
 * The message overrides call retain() before adding their text.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2.viewholder.DomeBuyingBalanceListPage2ItemViewHolder

import x.BuyingBalanceList
import x.BuyingBalanceR
import x.CommonR
import x.RecyclerItem

class DomeBuyingBalanceListPage2RecyclerAdapter(
    activityContext: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerListener: RecyclerListener
) : MyRecyclerAdapterWithBottom(activityContext, refreshListener, recyclerListener) {
    init {
        manager.addType(
            602,
            BuyingBalanceR.layout.dome_buyingbalance_page2_item,
            DomeBuyingBalanceListPage2ItemViewHolder::class.java
        )

        // 상단 empty view 타입
        manager.addType(
            600,
            BuyingBalanceR.layout.dome_buyingbalance_page2_top,
            ViewHolderVoid::class.java
        )

        // The top row goes into both dataOfItems and retainList before any page has loaded.
        val topItem = RecyclerItem(600, null)

        dataOfItems.add(topItem)
        retainList.add(topItem)
    }

    fun setDataOfItems(data: BuyingBalanceList) {
        // start is read before anything is appended, so with 11 rows already shown the new page
        // begins at position 11.
        var start = itemCount
        // A top row is added only when the list is empty or its first row is not type 600, so
        // later pages do not add a second one.
        if (isItemsEmpty || (dataOfItems[0] as RecyclerItem).type != 600) {
            // top item 만들기
            dataOfItems.add(RecyclerItem(600, null))
        }

        // item 추가.
        dataOfItems.addAll(data.items.map {
            RecyclerItem(602, it)
        })

        notifyItemInserted(start)
    }

    /**
     * No-data and error messages take the same path: retain() runs first, then the message row is
     * added.
     */
    override fun updateMessageNoData(stringId: Int) {
        retain()

        addMessage(stringId)
    }

    override fun updateMessageError(stringId: Int) {
        retain()

        addMessage(stringId)
    }

    override fun updateBottomAddNoMoreData() {
        val bottom = Bottom()
        // Status 3 marks the bottom row as no-more-data. The row is appended last, so after the
        // add its position is itemCount - 1.
        bottom.status = 3
        bottom.msg = getString(CommonR.string.popup_message_noMoreOccur)
        dataOfItems.add(RecyclerItem(100, bottom))

        notifyItemInserted(itemCount - 1)
    }
}
