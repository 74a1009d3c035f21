/*
 * Loads the next page when the shared fetch-on-scroll listener asks for it, then logs the view
 * model's current page under a tag it gets from DomeHomeFragment.dispatch.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import app.network.DispatchKeys
import app.network.Logger3

class DomeHomeFragmentPagingScrollListener
    (private val fragment: DomeHomeFragment, adapter: DomeHomeRecyclerAdapter, layoutManager: GridLayoutManager)
    : FetchOnScrollListener(adapter, layoutManager) {
    override fun onFetch() {
        // Returns early while a load is already running, so repeated scroll callbacks near the end
        // do not pile up requests.
        if (fragment.viewModel.isLoadingMore) return
        fragment.fetch()
        // The keys are read in this order but passed to dispatch in a different order, so
        // reordering these reads changes the arguments dispatch gets.
        val firstKey = DispatchKeys.current()
        val secondKey = DispatchKeys.current()
        val thirdKey = DispatchKeys.current()
        // Log tag for the paging message
        val tag = DomeHomeFragment.dispatch(arrayOf<Any?>(fragment), secondKey,
            DispatchKeys.current(), -1352764474, firstKey, thirdKey, 1352764495) as String
        Logger3.log(tag, "로딩! " + fragment.viewModel.currentPage)
    }
}
