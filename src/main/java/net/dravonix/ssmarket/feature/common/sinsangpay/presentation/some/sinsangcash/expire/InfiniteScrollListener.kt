/*
 * Connects the shared fetch-on-scroll listener to the expiring-cash screen. When the base listener
 * calls onFetch, it asks the activity's view model for the next page.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.adapter.SomeSinsangCashExpireRecyclerAdapter

internal class InfiniteScrollListener(
    private val activity: SomeSinsangCashExpireActivity,
    adapter: SomeSinsangCashExpireRecyclerAdapter,
    layoutManager: LinearLayoutManager
) : FetchOnScrollListener(adapter, layoutManager) {
    override fun onFetch() {
        activity.viewModel.value.let {
            // Skips the request while a load is in progress, so repeated scroll callbacks don't
            // start overlapping fetches.
            if (!it.isFetching) {
                it.fetch()
            }
        }
    }
}
