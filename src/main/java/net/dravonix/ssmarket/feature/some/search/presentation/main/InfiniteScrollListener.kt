/*
 * Turns fetch signals from the base scroll listener into paging requests on the search activity,
 * unless its view model says a load is already running.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.search.presentation.main.adapter.SomeSearchMainAdapter

class InfiniteScrollListener internal constructor(
    private val activity: SomeSearchMainActivity,
    adapter: SomeSearchMainAdapter,
    manager: GridLayoutManager
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Skips paging while a load runs, so scrolling does not trigger repeated fetches.
        if (activity.vm.isRefreshing) {
            return;
        }
        // The activity's fetch method does the paging itself.
        activity.fetch();
    }
}
