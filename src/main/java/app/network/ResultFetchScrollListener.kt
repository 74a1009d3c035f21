/*
 * Asks the search result activity to fetch more results whenever the FetchOnScrollListener base
 * calls onFetch for the list.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.adapter.SomeSinsangTalkSearchResultAdapter

class ResultFetchScrollListener internal constructor(
    private val activity: SinsangTalkSearchResultActivity,
    adapter: SomeSinsangTalkSearchResultAdapter,
    manager: LinearLayoutManager,
) :
    FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Ignores the call while the view model reports a request in progress, so fetches do not
        // overlap.
        if (activity.viewModel.requesting) return
        activity.fetch()
    }
}
