/*
 * Starts the next page load for the category goods grid when FetchOnScrollListener calls onFetch,
 * unless the view model's current state says the last page was already reached.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.feature.some.search.presentation.category.adapter.SomeMainCateRecyclerAdapter

class GoodsFetchScrollListener internal constructor(
    private val activity: SomeGoodsListCategoryActivity,
    adapter: SomeMainCateRecyclerAdapter,
    manager: GridLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // This early return keeps repeated scrolling at the bottom from asking for pages past the
        // last one.
        if (activity.viewModel.value.isLastPage) return
        activity.fetch()
        Log.d(activity.tag, "로딩!!! " + activity.currentPage.toString())
    }
}
