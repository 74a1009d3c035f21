/*
 * Forwards drag events from the manager adapter to the activity. Starting a drag hands the view
 * holder to the activity's ItemTouchHelper, and ending one calls the activity's onDragEnd.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.adapter.ChatReservedMessagesManagerAdapter

/**
 * 예약 메시지 드래그 콜백
 */
class DragCallback internal constructor(
    private val activity: ChatReservedMessagesManagerActivity,
) : ChatReservedMessagesManagerAdapter.DragEventListener {

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        activity.itemTouchHelper.startDrag(viewHolder)
    }

    override fun onDragEnd() {
        activity.onDragEnd()
    }
}
