package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.adapter.SomeRecentGoodsRecyclerAdapter

internal class RecentGoodsScrollListener(
    private val recentGoods: RecentGoodsFragment,
    adapter: SomeRecentGoodsRecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Skips paging while a pull-to-refresh is running, so a refresh and a next-page fetch
        // never run together.
        if (recentGoods.refreshLayout.isRefreshing) return
        recentGoods.fetch()
    }
}
