/*
 * Asks the activity to load the next page when the base fetch-on-scroll listener triggers, using
 * the given adapter and grid layout manager.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.adapter.SomeZzimGoodsListByStoreRecyclerAdapter

class FetchScrollListener(
    private val activity: ZzimStoreGoodsListActivity,
    adapter: SomeZzimGoodsListByStoreRecyclerAdapter,
    layoutManager: GridLayoutManager,
) : FetchOnScrollListener(
        adapter,
        layoutManager,
    ) {
    override fun onFetch() {
        // Once the view model reports the last page, no further fetches are requested.
        if (activity.viewModel.isLastPage) return
        activity.fetch()
    }
}
