/*
 * Builds the staff list adapter on MyRecyclerAdapter. The constructor registers two row layouts
 * with their holders and seeds one top row. Each later update first calls retain() and then
 * appends either a status message or one row per store.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderVoid
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.staff.presentation.viewholder.SomeStaffItemViewHolder

import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.StoreListResponse

class SomeStaffRecyclerAdapter : MyRecyclerAdapter {
    constructor(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : super(
        context,
        onRefreshListener,
        listener
    ) {
        // view types: 600 = top row, 602 = staff list row
        manager.apply {
            addType(
                600,
                R.layout.viewholder_some_staff_top,
                ViewHolderVoid::class.java
            )
            addType(
                602,
                R.layout.viewholder_some_staff_list_row,
                SomeStaffItemViewHolder::class.java
            )
        }
        // Null data is acceptable only because type 600 binds to ViewHolderVoid;
        // SomeStaffItemViewHolder asserts non-null data and would throw on this item.
        val cf = RecyclerItem(600, null)
        dataOfItems.add(cf)
        retainList.add(cf)
    }

    /**
     * No-data and error states go through the same steps, so both show the same message type for a
     * given status.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Each store becomes a type-602 row, in response order. An empty stores list adds no rows, and
     * notifyDataSetChanged redraws the whole list instead of single positions.
     */
    fun setDataOfItems(result: StoreListResponse) {
        retain()
        dataOfItems.addAll(result.stores.map {
            RecyclerItem(602, it)
        })
        notifyDataSetChanged()
    }
}
