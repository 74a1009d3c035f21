/*
 * Binds one reserved-message row in the manager list. It shows the message's number and text,
 * starts a drag when the handle is pressed, and reports delete and edit taps through onViewClick.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.viewholder

import android.view.MotionEvent
import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatReservedMessagesManagerItemBinding
import net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.adapter.ChatReservedMessagesManagerAdapter
import x.RecyclerItem
import x.ReservedMessageList

class ChatReservedMessagesManagerItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatReservedMessagesManagerItemBinding>(itemView) {
    /**
     * Set by the owner; while it is null, pressing the handle starts no drag but the touch is
     * still consumed.
     */
    var dragListener: ChatReservedMessagesManagerAdapter.DragListener? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes each item bound here carries a ReservedMessageList.Message; any other
        // data throws ClassCastException.
        val messageData = (itemForRecycler.data) as ReservedMessageList.Message
        // Numbers are one-based from the adapter position, so position 0 shows 1.
        binding.textNumber.text = position.plus(1).toString()
        binding.textMessage.text = messageData.content

        // Pressing the handle starts dragging this row
        binding.imageDragHandle.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragListener?.onDragStart(this)
                }
                else -> {
                }
            }
            // Returning true consumes every touch event on the handle, not just the press that
            // starts a drag.
            return@setOnTouchListener true
        }

        binding.buttonDelete.setOnClickListener {
            // Delete sends only the message id, while edit below sends the whole message, each
            // under its own code.
            onViewClick(2, data = messageData.id)
        }

        binding.buttonEdit.setOnClickListener {
            onViewClick(3, data = messageData)
        }
    }
}
