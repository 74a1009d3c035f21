package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingRoomItemBinding
import shared.ChatRoomListResponse
import shared.ChatRoomThumbnail
import shared.ChatRoomViewUtil
import shared.ItemWrapper

class ChatRoomListViewHolder(itemView: View) : ViewHolderGeneralAbstract<ChattingRoomItemBinding>(itemView) {
    override fun setDataOnView(list: ArrayList<ItemWrapper?>, nm: ItemWrapper, i: Int) {
        val data = nm.obj as ChatRoomListResponse.ChatRoom
        // The thumbnail composition is disposed when the view detaches or is released from the
        // pool.
        binding.composeThumbnail.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ChatRoomThumbnail(data.resizeThumbnailUrl)
        }
        binding.tvChannelName.text = data.channelName
        binding.tvLastMessage.text = data.lastMessage
        // A last message time of 0 counts as no message, so the time label is hidden.
        val isNoUpdateLastMessage = data.lastMessageAt == 0L
        binding.tvLastMessageAt.isVisible = isNoUpdateLastMessage.not()
        if (isNoUpdateLastMessage.not()) {
            binding.tvLastMessageAt.text = ChatRoomViewUtil.formatLastMessageAt(data.lastMessageAt)
        }

        if (data.unreadCount > 0) {
            binding.tvUnreadCount.isVisible = true
            // Counts of 100 or more show as "99+", so the badge text never exceeds three
            // characters.
            binding.tvUnreadCount.text = if (data.unreadCount < 100) {
                data.unreadCount.toString()
            } else {
                "99+"
            }
        } else {
            binding.tvUnreadCount.isGone = true
        }

        // Click codes passed to the listener are 1 to open the room, 2 to delete it and 3 for
        // options.
        binding.layoutItem.setOnClickListener {
            onViewClick(1, obj = data)
        }

        // The swipe menu is closed before the delete or option action is reported.
        binding.btnDelete.setOnClickListener {
            binding.swipeLayout.smoothClose()
            onViewClick(2, obj = data)
        }

        binding.btnOption.setOnClickListener {
            binding.swipeLayout.smoothClose()
            onViewClick(3, obj = data)
        }

        ChatRoomViewUtil.bindStatusView(data, binding.layoutStatus, binding.ivStatus)
    }

    override fun initBinding() {
        // Broadcasts whether the swipe menu is open, so listeners outside this row can react to
        // it.
        binding.swipeLayout.listener = setOnSwipeLayoutListener@ { isSwipeOpen ->
            EventBus.sendEvent(
                EVENT_ITEM_SWIPE, isSwipeOpen
            )
        }
    }

    companion object {
        const val EVENT_ITEM_SWIPE = "EVENT_ITEM_SWIPE"
    }
}
