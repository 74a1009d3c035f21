/*
 * Watches the chat list's scroll state and calls ChatActivity.callReload whenever a state change
 * finds item 0 completely visible.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatScrollListener(private val activity: ChatActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The cast needs a LinearLayoutManager, and any other layout manager throws
        // ClassCastException here.
        if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            ChatActivity.callReload(activity)
        }
    }
}
