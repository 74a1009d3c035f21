/*
 * Scroll listener that asks the order list fragment for the next page when the base listener
 * reports a fetch point.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.adapter.DomeOrderListSSDRecyclerAdapter

class NextPageScrollListener internal constructor(
    private val fragment: DomeOrderListSSDFragment,
    adapter: DomeOrderListSSDRecyclerAdapter,
    layoutManager: LinearLayoutManager
) : FetchOnScrollListener(adapter, layoutManager) {
    public override fun onFetch() {
        // Returns early while the fragment reports isFetching, so scrolling during a load starts
        // no second fetch.
        if (fragment.isFetching) return
        fragment.fetch()
    }
}
