/*
 * Ties the shared fetch-on-scroll base to a search list activity. When the base signals that the
 * end of the list is near, it asks the activity for the next page.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base

import androidx.recyclerview.widget.GridLayoutManager
import app.network.Logger3 as DebugLogger
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.search.presentation.base.adapter.SomeSEGoodsRecyclerAdapter

class FetchScrollListener internal constructor(
    private val activity: SomeSEGoodsListBaseActivity<*>,
    adapter: SomeSEGoodsRecyclerAdapter,
    manager: GridLayoutManager,
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Skips while a refresh runs, so paging does not overlap a reload.
        if (activity.vm.isRefreshing) return
        activity.fetch()
        DebugLogger.log(activity.TAG, "로딩!! ${activity.vm.currentPage}")
    }
}
