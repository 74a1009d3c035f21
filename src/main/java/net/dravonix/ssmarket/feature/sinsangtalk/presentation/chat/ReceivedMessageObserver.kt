/*
 * Handles each incoming chat message. It notifies the activity, inserts the message into the list
 * and activates the room if needed, then either scrolls to the newest entry or raises the unread
 * counter. A failure anywhere is logged and ends collection.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import app.network.ChatRoomHolder
import app.network.Logger3
import app.network.UserSession

//채팅 메시지 추가
internal class ReceivedMessageObserver(private val activity: ChatActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModels.messageFlow
            .map { messageItem ->
                activity.onReceiveMessage()
                activity.chatRecyclerAdapter.setReceivedMessage(messageItem) //메시지 추가

                // A received message switches the room to ACTIVE from any status other than ACTIVE
                // or DENIED; a DENIED room is left unchanged.
                if (activity.viewModels.getChatRoomStatus() != ChatRoomHolder.ChatRoomStatus.ACTIVE &&
                    activity.viewModels.getChatRoomStatus() != ChatRoomHolder.ChatRoomStatus.DENIED) {
                    activity.viewModels.setChatRoomStatus(ChatRoomHolder.ChatRoomStatus.ACTIVE)
                    activity.onChatRoomActivated()
                }

                // own messages always jump to the newest entry
                if (UserSession.userToken == messageItem.writerToken()) {
                    activity.binding.rvSinsangtalkChataddinforInfoactivityRvchat.scrollToPosition(0)
                } else {

                    val position = activity.linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                    // Positions 0 to 4 count as near the newest entry and scroll smoothly: for
                    // example, 3 scrolls while 7 raises the counter. A value of -1, returned when
                    // no item is fully visible, also scrolls.
                    if (position < 5) {
                        activity.binding.rvSinsangtalkChataddinforInfoactivityRvchat.smoothScrollToPosition(0)
                    } else {
                        activity.ShowNewChatCountUp()
                    }

                }
            }
            .catch { error ->
                error.printStackTrace()
                Logger3.i(activity.TAG, error.toString())
            }
            .collect()
    }
}
