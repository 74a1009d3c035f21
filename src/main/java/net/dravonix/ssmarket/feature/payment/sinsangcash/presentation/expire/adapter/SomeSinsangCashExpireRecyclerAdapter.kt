/*
 * Builds the expired-points list: a header row of type 106 holding the total, followed by one
 * type-105 row per entry of a CashBalance response. Both view types are registered with the
 * manager at construction, and the header is put into the list then. Each call to setDataOfItems
 * updates the header and appends that response's entries after the existing rows.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.viewholder.SomeSinsangCashExpireItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.viewholder.SomeSinsangCashExpireTopViewHolder

import x.ItemWrapper
import net.dravonix.ssmarket.R
import app.network.CashBalance as ListResponse

class SomeSinsangCashExpireRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) :
    MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    // Header row; its value is replaced with the total expired points once data arrives
    private val itemForRecyclerTop = ItemWrapper(106, 0L)

    /**
     * The type numbers registered here are the ones used for ItemWrapper rows below: 106 for the
     * header and 105 for each entry.
     */
    init {
        manager.addType(106, R.layout.viewholder_some_sinsangcash_expire_top, SomeSinsangCashExpireTopViewHolder::class.java)
        manager.addType(105, R.layout.viewholder_some_sinsangcash_expire_item, SomeSinsangCashExpireItemViewHolder::class.java)

        dataOfItems.add(itemForRecyclerTop)

        // retainList holds the same header object, so a refill from it restores the instance whose
        // obj gets updated.
        retainList.add(itemForRecyclerTop)
    }

    fun setDataOfItems(r: ListResponse) {
        // If the list was emptied, it is refilled first so the header is back at index 0 before
        // the update.
        if (dataOfItems.isEmpty())
            dataOfItems.addAll(retainList)
        // The total is written only when index 0 is the header row; otherwise it is not shown.
        if (dataOfItems[0].type == 106) {
            dataOfItems[0].obj = r.content.totalExpiredPoint
            notifyItemChanged(0)
        }
        r.items.forEach {
            dataOfItems.add(ItemWrapper(105, it))
        }
        notifyItemInserted(itemCount)
    }

}
