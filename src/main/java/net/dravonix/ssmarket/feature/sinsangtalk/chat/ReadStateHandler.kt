package net.dravonix.ssmarket.feature.sinsangtalk.chat

/**
 * Marks a message as read in the adapter only when the event's sender is the other user in this
 * room.
 */
internal class ReadStateHandler(private val activity: ChatActivity) : (ChatViewModel.ReadEvent) -> Unit {
    override fun invoke(e: ChatViewModel.ReadEvent) {
        // 읽음 표시를 하려는 상대의 메시지 요청이면 read 메소드를 쏴준다.
        if (e.senderId == activity.otherUserId)
            activity.chatAdapter.readOpponentChatMessage(e.messageId)
    }
}
