/*
 * Extends the shared fetch-on-scroll listener so that, when it asks for more data, the fragment
 * loads the next page unless it reports that no pages remain.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.recyclerview.widget.LinearLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter

class OrderListScrollListener(
    private val fragment: DomeOrderListSTOFragment,
    adapter: DomeOrderListSTORecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Without this guard, every onFetch after the last page would send another fetch.
        if (!fragment.hasNoMorePages()) {
            fragment.fetch()
            Log.d(fragment.TAG, "로딩! ${fragment.vm}.pageCount")
        }
    }
}
