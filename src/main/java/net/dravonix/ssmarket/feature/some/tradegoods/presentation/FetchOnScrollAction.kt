package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.adapter.SomeHomeTradeGoodsRecyclerAdapter
import app.network.Logger3
import shared.ValueSource

class FetchOnScrollAction(
    private val fragment: SomeHomePageTradeGoodsFragment,
    adapter: SomeHomeTradeGoodsRecyclerAdapter,
    manager: GridLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // isLoading is read but not passed on, so it does not gate the call below.
        val isLoading = fragment.viewModel().isLoading
        val fragmentArgs = arrayOf<Any?>(fragment)
        // Two tokens are drawn in order, then passed to logFetchState in reversed order.
        val firstToken = ValueSource.next()
        val secondToken = ValueSource.next()
        // Packed call into the fragment; the int arguments are opaque values it expects
        SomeHomePageTradeGoodsFragment.logFetchState(fragmentArgs, 1372983460, ValueSource.next(), -1372983460, secondToken, firstToken, ValueSource.next())
        // Only the viewModel's toString is interpolated; ".pageCount" is literal text, not a
        // property read.
        Logger3.log(fragment.describe(), "로딩! ${fragment.viewModel()}.pageCount")
    }
}
