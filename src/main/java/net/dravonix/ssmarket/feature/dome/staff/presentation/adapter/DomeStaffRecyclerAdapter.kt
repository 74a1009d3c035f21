/*
 * Feeds a staff list into the shared recycler adapter. A single header item of type 600 is created
 * in init, and each entry of a StaffListResponse becomes a row of type 602. The header is added to
 * both dataOfItems and retainList. Data, no-data and error updates all call retain() before adding
 * their own rows or message.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeStaffListResources
import app.network.StaffListResponse
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.dome.staff.presentation.viewholder.DomeStaffItemViewHolder

class DomeStaffRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
): MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * No-data and error states are handled the same way: retain(), then a message item for the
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

    init {
        // 600: top header, 602: staff row
        with(manager) {
            addType(600, DomeStaffListResources.Layouts.viewholder_dome_staff_top, ViewHolderVoid::class.java)
            addType(602, DomeStaffListResources.Layouts.viewholder_dome_staff_list_row, DomeStaffItemViewHolder::class.java)
        }
        val searchTop = TypedValue2(
            600,
            null
        )
        // The header goes into both lists, so it belongs to the retained set as well as the
        // displayed one.
        dataOfItems.add(searchTop)
        retainList.add(searchTop)
    }

    fun setDataOfItems(result: StaffListResponse) {
        retain()
        val items = mutableListOf<TypedValue2>()
        // An empty items list appends no rows, but the adapter is still notified after retain().
        for (item in result.items) {
            items.add(
                TypedValue2(
                    602,
                    item
                )
            )
        }
        dataOfItems.addAll(items)
        this.notifyDataSetChanged()
    }
}
