/*
 * A grid scroll listener that asks the activity for the next page whenever the base
 * FetchOnScrollListener calls onFetch.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter

/** 무한 리스트 스크롤 리스너 */
class InfiniteScrollListener internal constructor(
    private val activity: SomeZzimListActivity,
    adapter: SomeZzimListRecyclerAdapter,
    manager: GridLayoutManager,
) : FetchOnScrollListener(adapter, manager) {

    /** 무한 로딩 */
    override fun onFetch() {
        // While a load is in progress the call is dropped, so repeated scroll callbacks do not
        // start overlapping fetches.
        if (activity.viewModel.isLoading) {
            return
        }

        activity.fetch()
    }

}
