/*
 * Connects the base scroll listener's fetch signal to the fragment's next-page request for the
 * page-1 trade list.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.adapter.DomeMyTradeListPage1RecyclerAdapter

class FetchMoreScrollListener(
    private val fragment: DomeMyTradeListPage1Fragment,
    adapter: DomeMyTradeListPage1RecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // While the view model reports a refresh, no next page is requested, so a reload and a
        // page fetch are not started together.
        if (fragment.viewModel.isRefreshing) {
            return
        }
        fragment.fetchNextPage()
    }
}
