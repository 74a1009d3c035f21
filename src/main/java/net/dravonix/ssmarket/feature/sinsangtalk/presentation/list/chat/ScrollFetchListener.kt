/*
 * Scroll listener that asks the fragment to fetch when FetchOnScrollListener calls onFetch, unless
 * a load is already running.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.adapter.ChatRoomListRecyclerAdapter

class ScrollFetchListener internal constructor(
    private val fragment: ChatRoomListFragment,
    adapter: ChatRoomListRecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // While the view model is loading, further scroll callbacks are dropped, so repeated
        // scroll events never start overlapping fetches.
        if (fragment.viewModel.isLoading) return
        fragment.fetch()
    }
}
