/*
 * Requests the fragment's next page whenever onFetch is invoked by the scroll listener base,
 * unless the fragment's view model reports a refresh in progress.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.adapter.DomeBuyingBalanceListPage1RecyclerAdapter

class BuyingBalanceFetchListener internal constructor(
    private val fragment: DomeBuyingBalanceListPage1Fragment,
    adapter: DomeBuyingBalanceListPage1RecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Returning early here keeps a scroll-triggered fetch from starting during a refresh.
        if (fragment.viewModel.isRefreshing()) return
        fragment.fetch()
        Logger.d(fragment.TAG, "로딩!!! ${fragment.viewModel.totalCount.toString()}")
    }
}
