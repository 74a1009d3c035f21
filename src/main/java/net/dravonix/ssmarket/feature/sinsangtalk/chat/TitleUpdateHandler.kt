/*
 * Handles each chat list response. The first response also triggers one-time setup, and every
 * response updates the adapter and the paging state. Setup registers the activity's receiver for
 * wifi STATE_CHANGE broadcasts and lowers the badge count. Each call, whatever its result, passes
 * roomInfo's messages to readOpponentChatMessage.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.content.IntentFilter
import android.os.Build
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.BadgeState
import x.ChatListResponse
import x.ChatRoomInfo

internal class TitleUpdateHandler(private val activity: ChatActivity) : (ChatListResponse) -> Unit {
    override fun invoke(response: ChatListResponse) {
        handle(response)
    }

    fun handle(response: ChatListResponse) {
        if (!activity.viewModel().isInitialized) {
            if (activity.binding.layoutEmpty.visibility == 0) {
                activity.showEmptyView()
            } else {
                activity.hideEmptyView()
            }
            
            val filter = IntentFilter().apply {
                addAction("android.net.wifi.STATE_CHANGE")
            }
            // API 33 and up use the three-argument form with an export flag, and older versions
            // use the two-argument one.
            if (Build.VERSION.SDK_INT >= 33) {
                // 2 = Context.RECEIVER_EXPORTED
                activity.registerReceiver(activity.receiver, filter, 2)
            } else {
                activity.registerReceiver(activity.receiver, filter)
            }
            
            val badgeCount = BadgeState.count()
            val info: ChatRoomInfo = activity.viewModel().roomInfo
            // For example, a badge of 10 with a lastIndex of 3 becomes 7.
            BadgeState.update(badgeCount - info.detail.lastIndex.toInt())
        }
        
        // MORE is set even when an ok page has no items. errorCode 10001 ends paging instead, and
        // any other failure shows the server's message.
        if (response.meta.code == "ok") {
            if (response.items.size > 0) {
                activity.adapter.setDataOfItems(response)
            }
            activity.setIsMoreOrLast(ListLoadingUtil.LoadingInfo.MORE)
        } else if (response.meta.errorCode == 10001L) {
            activity.setIsMoreOrLast(ListLoadingUtil.LoadingInfo.NOMORE)
        } else {
            Toast.customToastShow(response.meta.message)
        }
        
        val adapter = activity.adapter
        val info: ChatRoomInfo = activity.viewModel().roomInfo
        adapter.readOpponentChatMessage(info.detail.messages)
        
        if (!activity.viewModel().isInitialized) {
            activity.onFirstListLoaded()
            // The flag is set only after onFirstListLoaded, so both first-load checks in this call
            // see false and the setup runs once.
            activity.viewModel().isInitialized = true
        }
    }
}
