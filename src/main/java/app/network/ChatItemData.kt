package app.network

import kotlinx.parcelize.Parcelize

/**
 * One chat room in the chat search results: the opponent's thumbnail and name, the last message
 * and its time, the unread count and the room's ids (from ChannelList.Channel2).
 */
@Parcelize
data class ChatItemData(
    val thumbnailUrl: String,
    val userName: String,
    val message: String,
    val isPremium: Boolean,
    val dateText: Long,
    val unreadCount: Long,
    val memberId: String,
    val channelId: String,
    val channelName: String,
) : ListViewType(TYPE_ITEM_1)
