/*
 * Turns fetch requests from the scroll listener base class into view model fetches for more cash
 * history. A request is dropped while a fetch is already running.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import androidx.recyclerview.widget.LinearLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.adapter.DomeSinsangCashHistoryRecyclerAdapter

class CashHistoryFetchListener internal constructor(
    manager: LinearLayoutManager,
    private val activity: DomeSinsangCashHistoryActivity,
    adapter: DomeSinsangCashHistoryRecyclerAdapter
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Scroll events can keep coming before the current fetch ends, and this guard stops them
        // from starting duplicate fetches.
        if (activity.viewModel.value.isFetching) return
        activity.viewModel.value.fetch()
    }
}
