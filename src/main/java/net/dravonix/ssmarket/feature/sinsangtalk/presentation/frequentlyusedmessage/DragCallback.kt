/*
 * Forwards adapter drag events to the activity. A drag start hands the holder to the activity's
 * ItemTouchHelper, and a drag end calls saveMessages, so the order is saved when the drag ends.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.adapter.ChatFrequentlyUsedMessageManagerAdapter

class DragCallback internal constructor(private val activity: ChatFrequentlyUsedMessageManagerActivity) :
    ChatFrequentlyUsedMessageManagerAdapter.DragListener {
    override fun onDragStart(holder: RecyclerView.ViewHolder) {
        activity.itemTouchHelper.startDrag(holder)
    }

    override fun onDragEnd() {
        activity.saveMessages()
    }
}
