/*
 * Binds one reserved message to a row of the reserved-message manager list. It shows the message's
 * 1-based order number and content, starts a drag through the attached listener when the handle is
 * touched down, and reports edit and delete taps through onViewClick. The adapter is expected to
 * set dragListener; while it is null, touching the handle starts nothing but still consumes the
 * event.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.viewholder

import android.view.MotionEvent
import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatReservedMessagesManagerItemBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.adapter.ChatReservedMessagesManagerAdapter

import x.AdapterItem
import x.ReservedMessageModel

class ChatReservedMessagesManagerItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatReservedMessagesManagerItemBinding>(itemView) {

    var dragListener: ChatReservedMessagesManagerAdapter.DragEventListener? = null

    override fun setDataOnView(
        items: ArrayList<AdapterItem>,
        itemForRecycler: AdapterItem,
        position: Int
    ) {
        with(binding) {
            // The cast throws ClassCastException if the adapter item holds anything other than a
            // ReservedMessage.
            val item = itemForRecycler.obj as ReservedMessageModel.ReservedMessage
            // The label comes from the bound position, so position 0 shows 1; after a drag, labels
            // only change once rows are rebound.
            numberText.text = (position + 1).toString()
            messageText.text = item.content()
            dragHandle.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    dragListener?.onDragStart(this@ChatReservedMessagesManagerItemViewHolder)
                }
                // Returning true consumes every touch on the handle, including moves and ups, so
                // none reach the row beneath.
                true
            }
            /**
             * Click events: action 2 passes the message id, action 3 the whole message.
             */
            editButton.setOnClickListener {
                onViewClick(2, info = item.id())
            }
            deleteButton.setOnClickListener {
                onViewClick(3, info = item)
            }
        }
    }
}
