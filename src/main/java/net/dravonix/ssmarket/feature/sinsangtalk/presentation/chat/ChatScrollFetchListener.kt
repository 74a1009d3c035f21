/*
 * Scroll listener for the chat list. When its FetchOnScrollListener base asks for more data, it
 * passes the activity's view model to ChatViewModel.dispatch, and calls activity.fetch() only when
 * that call returns false.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.recyclerview.widget.LinearLayoutManager
import app.network.DispatchToken
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter

class ChatScrollFetchListener internal constructor(
    private val activity: ChatActivity,
    adapter: ChatRecyclerAdapter,
    layoutManager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, layoutManager) {
    override fun onFetch() {
        val args = arrayOf<Any?>(activity.viewModel)
        val first = DispatchToken.next()
        val second = DispatchToken.next()
        // A true result skips activity.fetch(). The returned value must be a Boolean, or the cast
        // throws.
        if (ChatViewModel.dispatch(
                args,
                DispatchToken.next(),
                315569244,
                -315569232,
                first,
                second,
                DispatchToken.next(),
            ) as Boolean
        ) {
            return
        }
        activity.fetch()
    }
}
