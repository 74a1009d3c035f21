/*
 * Handles the paging hook that FetchOnScrollListener triggers while the list scrolls, and decides
 * whether the activity should load more trade history.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import androidx.recyclerview.widget.LinearLayoutManager
import app.network.IdGenerator2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.adapter.DomeSomeTradeHistoryRecyclerAdapter

class FetchOnScrollListener2(
    manager: LinearLayoutManager,
    private val activity: DomeSomeTradeHistoryActivity,
    adapter: DomeSomeTradeHistoryRecyclerAdapter
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        val first = IdGenerator2.nextId()
        val second = IdGenerator2.nextId()
        val third = IdGenerator2.nextId()
        // Four ids are drawn, and they are passed in the order first, fourth, third, second along
        // with two fixed constants and the activity's viewModel; a true result skips the fetch,
        // and the cast throws if the result is not a Boolean.
        if (DomeSomeTradeHistoryViewModel.shouldSkipFetch(first, IdGenerator2.nextId(), third, second, 1202030413, -1202030412, arrayOf<Any?>(activity.viewModel)) as Boolean) return
        activity.fetch()
    }
}
