/*
 * Adds a newly arrived chat message to the adapter, then scrolls toward position 0 depending on
 * who sent it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.feature.sinsangtalk.chat.adapter.ChatRecyclerAdapter
import x.AppSettings
import x.ChatListResponse

internal class ChatListLoadHandler(private val activity: ChatActivity) : (ChatListResponse.ChatMessageItem) -> Unit {
    override fun invoke(item: ChatListResponse.ChatMessageItem) {
        val adapter: ChatRecyclerAdapter = activity.adapter
        adapter.setSendMessage(item)
        
        // A message whose senderId matches the stored USERID jumps to position 0 at once.
        if (AppSettings.preferences().prefs.getString("USERID", "") == item.senderId) {
            activity.binding.recyclerView.scrollToPosition(0)
        } else {
            val manager: LinearLayoutManager = activity.layoutManager
            val position = manager.findFirstCompletelyVisibleItemPosition()
            // For example, a first fully visible position of 3 scrolls and 7 keeps the reader's
            // place. NO_POSITION (-1) also scrolls.
            if (position < 5) {
                activity.binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
