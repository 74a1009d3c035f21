/*
 * Connects grid scrolling to paging. The base listener, built from the adapter and grid manager,
 * decides when to call onFetch, which asks the fragment to fetch and then logs the view model's
 * page.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter.SChoiceMainRecyclerAdapter
import app.network.Logger3

class LoadMoreScrollListener internal constructor(private val fragment : SChoiceMainFragment, adapter : SChoiceMainRecyclerAdapter, manager: GridLayoutManager) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        fragment.fetch()
        // The page is read after fetch() returns, so the log shows the value as fetch left it.
        Logger3.log(fragment.TAG, "로딩!!! ${fragment.viewModel.page}")
    }
}
