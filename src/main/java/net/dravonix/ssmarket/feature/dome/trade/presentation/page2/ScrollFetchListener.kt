/*
 * A scroll listener whose onFetch hook triggers the fragment's fetch, using the adapter and layout
 * manager given to FetchOnScrollListener.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.adapter.DomeMyTradeListPage2RecyclerAdapter

class ScrollFetchListener internal constructor(
    private val fragment: DomeMyTradeListPage2Fragment,
    adapter: DomeMyTradeListPage2RecyclerAdapter,
    manager: LinearLayoutManager
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Returning early during a refresh stops a scroll from starting a fetch alongside it.
        if (fragment.viewModel.isRefreshing) {
            return
        }

        fragment.fetch()
    }
}
