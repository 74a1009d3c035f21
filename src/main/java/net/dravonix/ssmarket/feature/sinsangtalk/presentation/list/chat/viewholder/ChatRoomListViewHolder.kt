/*
 * Binds one chat room row. The channel's room info goes to a Compose view, and the title, last
 * message, time, unread badge and profile image go to views in the row binding. Clicks on the
 * profile, read and exit buttons are reported through onViewClick with an event type and the
 * channel. Read and exit close the swipe menu first. Swipe state changes are emitted on
 * EVENT_ITEM_SWIPE through LifecycleFlowRegistry.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.network.ChannelList
import common.ChatRoomItemComposable
import app.network.LifecycleFlowRegistry
import app.network.ProfileImageUtils
import android.util.TypedValue
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingRoomItemBinding

class ChatRoomListViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ChattingRoomItemBinding>(itemView) {

    override fun setDataOnView(
        items: java.util.ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int
    ) {
        val binding = getBinding()
        val lobbyMessage = itemForRecycler.obj as ChannelList.Channel

        // The Compose content is set again on every bind, using this row's room info.
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ChatRoomItemComposable(lobbyMessage.roomInfo())
        }

        binding.title.text = lobbyMessage.title()
        binding.lastMessage.text = lobbyMessage.lastMessage()

        val lastMessageTime = lobbyMessage.lastMessageTime()
        // A time of 0 is treated as having no last message, so the time view is hidden; any other
        // value is formatted.
        val isNotLastMessage = lobbyMessage.lastMessageTime() != 0L
        binding.messageTime.isVisible = isNotLastMessage
        if (isNotLastMessage) {
            binding.messageTime.text = ProfileImageUtils.formatTime(lastMessageTime)
        }

        if (lobbyMessage.unreadCount() > 0) {
            binding.messageNum.visibility = View.VISIBLE
            // Counts from 1 to 99 show as the number, 100 or more show as 99+ (e.g. 150 gives
            // 99+), and 0 or less hides the badge.
            binding.messageNum.text = if (lobbyMessage.unreadCount() < 100) {
                "${lobbyMessage.unreadCount()}"
            } else {
                "99+"
            }
        } else {
            binding.messageNum.visibility = View.GONE
        }

        // The listeners are set again on every bind so each one captures the channel bound now,
        // not the one from an earlier use of this recycled holder.
        binding.profile.setOnClickListener {
            onViewClick(
                EVENT_TYPE_CLICK,
                data = lobbyMessage
            )
        }
        binding.read.setOnClickListener {
            binding.swipe.smoothClose()
            onViewClick(
                EVENT_TYPE_READ_ALL,
                data = lobbyMessage
            )
        }
        binding.exit.setOnClickListener {
            binding.swipe.smoothClose()
            onViewClick(
                EVENT_TYPE_EXIT,
                data = lobbyMessage
            )
        }

        ProfileImageUtils.bindProfileImage(
            lobbyMessage,
            binding.profileImage,
            binding.profileVolunteer
        )
    }

    override fun initBinding() {
        // Set once in initBinding rather than on every bind; the flag is passed on unchanged to
        // whatever collects EVENT_ITEM_SWIPE.
        getBinding().swipe.setListener { flag ->
            LifecycleFlowRegistry.emit(EVENT_ITEM_SWIPE, flag)
        }
    }

    companion object {
        const val EVENT_ITEM_SWIPE = "EVENT_ITEM_SWIPE"

        /**
         * These values are the first argument to onViewClick and are how the listener tells the
         * three buttons apart.
         */
        const val EVENT_TYPE_CLICK = 1
        const val EVENT_TYPE_READ_ALL = 2
        const val EVENT_TYPE_EXIT = 3
    }
}
