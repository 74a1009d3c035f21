/*
 * Ties paging to scrolling: when the base scroll listener calls onFetch, this asks the activity's
 * view model to load more history.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.adapter.DomeSinsangCashHistoryRecyclerAdapter

class DomeHistoryFetchListener(
    layoutManager: LinearLayoutManager,
    private val activity: DomeSinsangCashHistoryActivity,
    adapter: DomeSinsangCashHistoryRecyclerAdapter,
) : FetchOnScrollListener(
    adapter,
    layoutManager,
) {
    override fun onFetch() {
        // Skip while a load is already running, so repeated scroll events don't start duplicate
        // requests.
        if (activity.vm.isLoading) return

        activity.vm.loadHistory()
    }
}
