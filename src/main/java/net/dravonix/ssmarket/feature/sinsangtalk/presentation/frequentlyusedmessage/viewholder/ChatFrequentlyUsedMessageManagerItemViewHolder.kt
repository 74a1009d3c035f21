/*
 * Binds one row of the frequently used message manager list. It shows the row's number and the
 * message content, starts a drag from the handle icon through dragListener, and passes clicks to
 * the base class with numeric action codes and an extra object.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.viewholder

import android.view.MotionEvent
import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatFrequentlyUsedMessageManagerItemBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.adapter.ChatFrequentlyUsedMessageManagerAdapter

import app.network.MessageList
import app.network.TypedValue2

class ChatFrequentlyUsedMessageManagerItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderChatFrequentlyUsedMessageManagerItemBinding>(
    itemView
) {

    /**
     * When this is null, the handle still consumes touches but no drag starts.
     */
    var dragListener: ChatFrequentlyUsedMessageManagerAdapter.DragListener? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        with(binding) {
            // The cast needs every item's obj to be a MessageList.Message2. Any other type throws
            // ClassCastException.
            val message = itemForRecycler.obj as MessageList.Message2
            // The number shown is 1-based: position 0 shows "1".
            tvSecondary.text = (position + 1).toString()
            tvPrimary.text = message.content

            // The listener returns true for every action, so all touches on the handle are
            // consumed. Only ACTION_DOWN starts the drag.
            ivPrimary.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dragListener?.onDragStart(this@ChatFrequentlyUsedMessageManagerItemViewHolder)
                        true
                    }
                    else -> true
                }
            }
            // Code 2 sends only reservedMsgId, while code 3 on the whole row sends the full
            // message object.
            ivSecondary.setOnClickListener { onViewClick(2, extraObject = message.reservedMsgId) }
            flContainer.setOnClickListener { onViewClick(3, extraObject = message) }
        }
    }
}
