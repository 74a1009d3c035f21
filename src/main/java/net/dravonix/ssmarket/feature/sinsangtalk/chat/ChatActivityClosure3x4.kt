/*
 * Scroll listener on the chat list that calls the activity's fetch when the base listener calls
 * onFetch.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.sinsangtalk.chat.adapter.ChatRecyclerAdapter

class ChatActivityClosure3x4 internal constructor(
    private val activity: ChatActivity,
    adapter: ChatRecyclerAdapter,
    manager: LinearLayoutManager
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Returns early while the view model reports isFetching, so a second fetch does not
        // overlap one already running.
        if (activity.viewModel().isFetching) return
        activity.fetch()
    }
}
