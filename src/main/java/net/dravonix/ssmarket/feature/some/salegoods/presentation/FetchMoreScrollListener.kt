/*
 * Turns the base listener's fetch signal into a call to the fragment's fetch method.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter.SomeHomePageSaleGoodsAdapter

class FetchMoreScrollListener(private val fragment: SomeHomePageSaleGoodsFragment, adapter: SomeHomePageSaleGoodsAdapter, manager: GridLayoutManager) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // While isLoading is true, a scroll during a load starts no second fetch call.
        if (fragment.viewModel.isLoading) {
            return;
        }
        fragment.fetch()
    }
}
