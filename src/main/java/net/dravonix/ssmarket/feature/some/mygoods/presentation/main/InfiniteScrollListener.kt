/*
 * Scroll listener that asks the activity for the next page each time FetchOnScrollListener calls
 * onFetch, unless the view model reports the last page.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter

class InfiniteScrollListener(
    private val activity: SomeMyGoodsListActivity,
    adapter: SomeMyGoodsListRecyclerAdapter,
    manager: LinearLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        val viewModel: SomeMyGoodsListViewModel = activity.viewModel
        if (viewModel.isLastPage) return
        // The flag is cleared before fetch is called, so the next load runs with it off.
        activity.adapter.withFolderList = false
        activity.fetch()
    }
}
