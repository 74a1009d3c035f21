/*
 * Paging listener for the select-goods grid: when the base scroll listener calls onFetch, it asks
 * the activity to load more unless the view model reports a load in progress.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.adapter.SomeSelectGoodsInquiryStockAdapter

class SomeSelectGoodsInquiryStockScrollListener internal constructor(
    manager: GridLayoutManager,
    private val activity: SomeSelectGoodsInquiryStockActivity,
    adapter: SomeSelectGoodsInquiryStockAdapter,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Scrolling can call onFetch repeatedly; this check stops a second request while one is
        // loading.
        if (activity.vm.loading) {
            return
        }
        activity.fetch()
        // Logged after fetch(), so the page shown is the value at that moment.
        Log.d(activity.TAG, "로딩!!! ${activity.vm.page}")
    }
}
