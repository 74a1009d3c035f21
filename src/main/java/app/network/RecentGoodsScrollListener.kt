/*
 * Starts page fetches from list scrolling on a recent goods page fragment. FetchOnScrollListener
 * decides when onFetch runs. This subclass only chooses whether to forward that call to the
 * fragment's fetch. The type bound requires a fragment that has this binding and is also a
 * RecyclerListener.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.recentgoods.databinding.FragmentSomeRecentPageBinding
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.adapter.SomeRecentGoodsRecyclerAdapter

// Serves both recent goods pages (RecentGoodsFragment and RecentGoodsPageFragment).
internal class RecentGoodsScrollListener<F>(
    private val recentGoods: F,
    adapter: SomeRecentGoodsRecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager)
        where F : BaseBindingFragment2<FragmentSomeRecentPageBinding, *>, F : RecyclerListener {

    override fun onFetch() {
        // While the pull-to-refresh indicator is showing, a scroll fetch is skipped so that it
        // does not overlap the refresh load.
        if (recentGoods.binding.swipeRefresh.isRefreshing) return
        recentGoods.fetch()
    }
}
