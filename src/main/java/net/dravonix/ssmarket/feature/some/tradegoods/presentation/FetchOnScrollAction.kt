package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.adapter.SomeHomeTradeGoodsRecyclerAdapter
import app.network.Logger3

class FetchOnScrollAction(
    private val fragment: SomeHomePageTradeGoodsFragment,
    adapter: SomeHomeTradeGoodsRecyclerAdapter,
    manager: GridLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // isLoading is read but not passed on, so it does not gate the call below.
        val isLoading = fragment.viewModel.postLoading
        val fragmentArgs = arrayOf<Any?>(fragment)
        // The noise arguments of the packed call carry no value.
        val firstToken = 0
        val secondToken = 0
        // Packed call into the fragment; the int arguments are opaque values it expects
        SomeHomePageTradeGoodsFragment.logFetchState(fragmentArgs, 1372983460, 0, -1372983460, secondToken, firstToken, 0)
        // Only the viewModel's toString is interpolated; ".pageCount" is literal text, not a
        // property read.
        Logger3.log("SomeHomePageTradeGoodsFragment", "로딩! ${fragment.viewModel}.pageCount")
    }
}
