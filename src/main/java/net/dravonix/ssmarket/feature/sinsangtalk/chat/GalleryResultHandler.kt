/*
 * Applies an incoming chat message to the screen: adjusts the paging bounds, adds it to the
 * adapter, switches the room to ACTIVE unless it is already ACTIVE or DENIED, then scrolls toward
 * position 0 or leaves the scroll to the activity.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.AppSettings
import common.ChatEvent
import common.ChatRoomStatus
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding

internal class GalleryResultHandler(private val activity: ChatActivity) : (ChatEvent.Message) -> Unit {
    override fun invoke(e: ChatEvent.Message) {
        // min, max값을 추가해준다.
        if (activity.pagingHelper.max != -1)
            activity.pagingHelper.setMax(activity.pagingHelper.max + 1)
        if (activity.pagingHelper.min == 0)
            activity.pagingHelper.setMin(activity.pagingHelper.min + 1)

        // 메시지를 추가해준다.
        activity.chatAdapter.setReceivedMessage(e)

        // 채팅방이 활성 또는 거부 상태가 아니면 활성 상태로 바꾼다.
        if (activity.viewModel.roomState() != ChatRoomStatus.State.ACTIVE && activity.viewModel.roomState() != ChatRoomStatus.State.DENIED) {
            // The state is written before refreshStatus so the status view redraws from the new
            // value.
            activity.viewModel.roomStatus.indicator.state = ChatRoomStatus.State.ACTIVE
            activity.refreshStatus()
        }
        // 내가 보낸 메시지면 바로 맨 아래로 이동한다.
        if (AppSettings.getPreferences().storage.getString("USERID", "") == e.senderId)
            (ChatActivity.decodeString(
                arrayOf<Any>(activity),
                2133824095,
                -2133824082,
                System.currentTimeMillis().toInt()
            ) as ActivityChatBinding).recyclerView.scrollToPosition(0) else {
            // Any position below 5 takes the smooth-scroll path, including -1 when no item is
            // fully visible.
            val pos = activity.layoutManager.findFirstCompletelyVisibleItemPosition()
            if (pos < 5)
                (ChatActivity.decodeString(
                    arrayOf<Any>(activity),
                    2133824095,
                    -2133824082,
                    System.currentTimeMillis().toInt()
                ) as ActivityChatBinding).recyclerView.smoothScrollToPosition(0) else
                activity.handleNewMessageScroll()
        }
    }
}
