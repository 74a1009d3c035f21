/*
 * Relays the adapter's drag and paging events to the given activity.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.adapter.ChatReservedMessagesManagerAdapter

class AdapterCallback internal constructor(private val activity: ChatReservedMessagesManagerActivity) : ChatReservedMessagesManagerAdapter.DragListener {
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        activity.dragHelper.startDrag(viewHolder)
    }
    override fun onLoadMore() {
        // Fetching the next page is left entirely to the activity, and this callback adds no
        // paging state of its own.
        activity.loadMore()
    }
}
