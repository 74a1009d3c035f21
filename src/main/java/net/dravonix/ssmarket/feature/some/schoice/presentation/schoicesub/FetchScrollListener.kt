/*
 * Connects the shared fetch-on-scroll behaviour to the sub-category fragment, so that paging
 * requests go through the fragment's fetch.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter.SChoiceSubRecyclerAdapter
import app.network.Logger3

class FetchScrollListener(
    private val fragment: SChoiceSubFragment,
    adapter: SChoiceSubRecyclerAdapter,
    manager: GridLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        with(fragment) {
            // Skips the request while a load is already refreshing, so that repeated scroll
            // callbacks do not start duplicate page loads.
            if (vm.isRefreshing) return

            fetch()
            Logger3.d(TAG, "로딩! ${vm.page}")
        }
    }
}
