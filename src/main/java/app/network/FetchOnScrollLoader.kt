/*
 * When the base scroll listener asks for more items, this starts the activity's next fetch unless
 * the view model reports a load already running. It then logs the page counter.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.search.presentation.category.adapter.SomeCategoryRecyclerAdapter

class FetchOnScrollLoader(
    manager: GridLayoutManager,
    private val activity: SomeGoodsListCategoryActivity,
    adapter: SomeCategoryRecyclerAdapter
) : FetchOnScrollListener( adapter, manager ) {
    override fun onFetch() {
        // This guard stops repeated scroll callbacks from starting overlapping fetches while a
        // page is still loading.
        if (activity.vm.isLoading) {
            return
        }
        activity.fetch()
        // The log tag is decoded at runtime
        val seed = KeySeed.value()
        val tag = SomeGoodsListCategoryActivity.decode(
            KeySeed.value(), -88795540, arrayOf<Any>(activity), KeySeed.value(), 88795545, seed, KeySeed.value()
        ) as String
        Logger3.log( tag, "로딩!!! ${activity.vm.pageCounter}" )
    }
}
