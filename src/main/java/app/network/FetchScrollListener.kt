/*
 * A scroll listener that asks the fragment to fetch more goods when the base listener signals
 * onFetch, but not while a load is running.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.adapter.GoodsResultAdapter

class FetchScrollListener internal constructor(
    private val fragment: IntegratedSearchGoodsFragment,
    adapter: GoodsResultAdapter,
    layoutManager: GridLayoutManager
) : FetchOnScrollListener(adapter, layoutManager) {
    override fun onFetch() {
        // This check stops repeated scroll callbacks from starting fetches that overlap one
        // another.
        if (!fragment.viewModel().isLoading) {
            fragment.fetch()
        }
    }
}
