/*
 * Supplies the fragment's fetch as the onFetch callback of FetchOnScrollListener, which is given
 * the list adapter and layout manager.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.adapter.ChatRoomListRecyclerAdapter

class ChatRoomListScrollListener(
    private val fragment: ChatRoomListFragment,
    adapter: ChatRoomListRecyclerAdapter,
    manager: LinearLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Skipping while isLoading keeps repeated scroll callbacks from starting overlapping
        // fetches.
        if (fragment.viewModel.isLoading) return

        fragment.fetch()
    }
}
