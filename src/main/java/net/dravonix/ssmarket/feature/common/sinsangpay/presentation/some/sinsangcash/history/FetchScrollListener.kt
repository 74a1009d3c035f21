/*
 * Turns the shared scroll-based fetch trigger into a view model fetch for the cash history screen.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.recyclerview.widget.LinearLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.adapter.SomeSinsangCashHistoryRecyclerAdapter

class FetchScrollListener internal constructor(
    manager: LinearLayoutManager,
    private val activity: SomeSinsangCashHistoryActivity,
    adapter: SomeSinsangCashHistoryRecyclerAdapter
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Scroll callbacks keep arriving while isFetching is set, so this check stops a second
        // fetch from starting.
        if (activity.viewModel.isFetching) return

        activity.viewModel.fetch()
    }
}
