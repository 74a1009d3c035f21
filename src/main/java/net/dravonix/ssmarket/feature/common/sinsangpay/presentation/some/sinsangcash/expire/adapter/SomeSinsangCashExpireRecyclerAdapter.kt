/*
 * Builds the list for the expiring cash screen, with one summary row of view type 106 fixed first
 * and one row of type 105 for each expiring item. The summary row is created once and kept in both
 * dataOfItems and retainList, so it can be restored after the visible list is emptied.
 * setDataOfItems writes a response's total into the summary row and appends its items, and rows
 * from earlier calls remain.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.holder.SomeSinsangCashExpireItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.holder.SomeSinsangCashExpireTopViewHolder

import x.AppResources
import x.ExpireResponse
import x.RecyclerItem

class SomeSinsangCashExpireRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    val itemForRecyclerTop = RecyclerItem(106, 0L)

    init {
        // view types: 106 = top summary row, 105 = expiring cash row
        manager.addType(106, AppResources.LayoutIds.viewholder_some_sinsangcash_expire_top, SomeSinsangCashExpireTopViewHolder::class.java)
        manager.addType(105, AppResources.LayoutIds.viewholder_some_sinsangcash_expire_item, SomeSinsangCashExpireItemViewHolder::class.java)

        dataOfItems.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerTop)
    }

    fun setDataOfItems(response: ExpireResponse) {
        // An emptied list is refilled from retainList so that index 0 is the summary row again
        // before it is updated.
        if(dataOfItems.isEmpty()) {
            dataOfItems.addAll(retainList)
        }

        // The total is written only when the first row really is the summary type, so another
        // first row is never overwritten.
        if(dataOfItems[0].viewType == 106) {
            dataOfItems[0].obj = response.summary.totalAmount
            notifyItemChanged(0)
        }

        response.items.forEach {
            dataOfItems.add(RecyclerItem(105, it))
        }

        notifyItemInserted(itemCount)
    }
}
