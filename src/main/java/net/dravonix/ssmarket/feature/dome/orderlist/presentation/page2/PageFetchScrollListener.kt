/*
 * Scroll listener that handles onFetch by asking the fragment for more data, unless the current UI
 * state is loading.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.adapter.DomeOrderListPage2RecyclerAdapter

/** 로딩 중이 아니면 `fetch()`를 호출한다. */
class PageFetchScrollListener internal constructor(
    private val fragment: DomeOrderListPage2Fragment,
    adapter: DomeOrderListPage2RecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Returning while loading stops repeated scroll callbacks from starting overlapping
        // fetches.
        if (fragment.uiState().isLoading) {
            return
        }

        fragment.fetch()
    }
}
