/*
 * Paging scroll listener for the stores list. When the base class calls onFetch, it asks the
 * fragment to fetch more unless the view model is already loading.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.adapter.StoresResultAdapter

class StoresFetchOnScrollListener internal constructor(fragment: StoresResultFragment, adapter: StoresResultAdapter, layoutManager: LinearLayoutManager) : FetchOnScrollListener(adapter, layoutManager) {
    private val fragment: StoresResultFragment = fragment

    override fun onFetch() {
        // Returning while a load is in progress keeps repeated scroll events from starting fetches
        // that overlap.
        if (fragment.viewModel.isLoading) {
            return
        }

        fragment.fetch()
    }
}
