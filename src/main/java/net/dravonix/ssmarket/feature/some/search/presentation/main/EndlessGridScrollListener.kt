package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import x.PagingHelper

class EndlessGridScrollListener internal constructor(private val activity: SomeSearchActivity, manager: GridLayoutManager) : PagingHelper(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // The base paging logic runs first, then the activity loads the requested page using the
        // item count.
        super.onLoadMore(page, totalItemsCount)
        activity.loadPages(page, totalItemsCount)
    }
}
