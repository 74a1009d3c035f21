/*
 * Scroll listener for the usable-order list that turns the base listener's fetch callback into a
 * call to the fragment's fetch. It skips that call while the fragment's view model reports
 * loading.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.recyclerview.widget.LinearLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter.ChatUsableOrderListRecyclerAdapter

class FetchOnScrollListener2(
    private val fragment: ChatUsableOrderListFragment,
    adapter: ChatUsableOrderListRecyclerAdapter,
    layoutManager: LinearLayoutManager
) : FetchOnScrollListener(adapter as MyRecyclerAdapter, layoutManager) {
    override fun onFetch() {
        // Stops repeated scroll events from starting fetches that overlap.
        if (fragment.usableOrderViewModel.isLoading) return
        fragment.fetch()
    }
}
