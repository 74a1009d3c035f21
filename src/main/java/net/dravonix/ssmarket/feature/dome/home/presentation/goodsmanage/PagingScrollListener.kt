/*
 * Requests the activity's next page when the base FetchOnScrollListener calls onFetch. Nothing is
 * requested while the activity reports it is busy.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import app.network.Logger
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager.FixedForAppBarGridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.adapter.DomeHomeGoodsManagerRecyclerAdapter

class PagingScrollListener internal constructor(
    private val activity: DomeHomeGoodsManagerActivity,
    adapter: DomeHomeGoodsManagerRecyclerAdapter,
    manager: FixedForAppBarGridLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // While isBusy is true, this returns early, so neither the fetch nor the log line runs.
        if (activity.isBusy()) {
            return
        }

        activity.fetch()

        // Logs under the activity's TAG after the fetch has been requested.
        Logger.i(activity.TAG, "로딩! ${activity.viewModel}.pageCount")
    }
}
