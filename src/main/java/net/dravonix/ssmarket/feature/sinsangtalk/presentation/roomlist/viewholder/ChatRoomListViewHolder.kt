/*
 * Binds one chat room row: profile image, name, last message, time, unread badge and status badge.
 * Taps on the row, the read-all button and the leave button become onViewClick codes 1, 2 and 3,
 * each carrying the room as extraObject. initBinding attaches the swipe listener once per holder
 * and broadcasts open or closed state through EventBus. The click listeners are reassigned on
 * every bind, so a recycled view always refers to its current room.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingRoomItemBinding
import app.network.ChannelList
import app.network.ChatRoomProfile
import shared.ChatRoomViewUtil
import x.ItemWrapper

class ChatRoomListViewHolder(itemView: View) : ViewHolderGeneralAbstract<ChattingRoomItemBinding>(itemView) {
    override fun setDataOnView(list: ArrayList<ItemWrapper>, nm: ItemWrapper, i: Int) {
        val data = nm.obj as ChannelList.Channel2
        binding.cvChatProfile.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ChatRoomProfile(data.resizeThumbnailUrl)
        }
        binding.tvRoomName.text = data.channelName
        binding.tvChatContents.text = data.lastMessage
        // A lastMessageAt of 0 hides the time view and leaves its text untouched, so stale text
        // from a recycled row stays hidden.
        val isNoUpdateLastMessage = data.lastMessageAt == 0L
        binding.tvChatTime.isVisible = isNoUpdateLastMessage.not()
        if (isNoUpdateLastMessage.not()) {
            binding.tvChatTime.text = ChatRoomViewUtil.formatLastMessageAt(data.lastMessageAt)
        }

        // Counts from 1 to 99 show as digits and 100 or more shows "99+", so 150 displays "99+". A
        // count of zero or below hides the badge.
        if (data.unreadCount > 0) {
            binding.tvChatNewBadge.isVisible = true
            binding.tvChatNewBadge.text = if (data.unreadCount < 100) {
                data.unreadCount.toString()
            } else {
                "99+"
            }
        } else {
            binding.tvChatNewBadge.isGone = true
        }

        binding.clChattingRoom.setOnClickListener {
            onViewClick(1, extraObject = data)
        }

        binding.clReadAll.setOnClickListener {
            // The swipe menu is closed before the action is dispatched, so the row returns to its
            // resting position.
            binding.swipeMenuLayout.smoothClose()
            onViewClick(2, extraObject = data)
        }

        binding.clChatRoomLogout.setOnClickListener {
            binding.swipeMenuLayout.smoothClose()
            onViewClick(3, extraObject = data)
        }

        ChatRoomViewUtil.bindStatusView(data, binding.flBadge, binding.ivBadge)
    }

    override fun initBinding() {
        // Sends isSwipeOpen as the event payload every time the swipe menu opens or closes.
        binding.swipeMenuLayout.listener = setOnSwipeLayoutListener@ { isSwipeOpen ->
            EventBus.sendEvent(
                EVENT_ITEM_SWIPE, isSwipeOpen
            )
        }
    }

    companion object {
        /**
         * Public so that subscribers can listen for this event name.
         */
        const val EVENT_ITEM_SWIPE = "EVENT_ITEM_SWIPE"
    }
}
