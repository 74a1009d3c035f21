/*
 * Requests the next page through the fragment when the base scroll listener asks for a fetch, and
 * skips the request while a load is already running.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.trade.presentation.page3.adapter.SomeMyTradeListPageRecyclerAdapter

class PagingScrollListener internal constructor(
    manager: LinearLayoutManager,
    private val fragment: AbstractSomeMyTradeListPageFragment,
    adapter: SomeMyTradeListPageRecyclerAdapter
) : FetchOnScrollListener(
    adapter,
    manager
) {
    override fun onFetch() {
        // The loading flag is updated from the emitted result states.
        if (fragment.isLoading)
            return

        fragment.fetch()
    }
}
