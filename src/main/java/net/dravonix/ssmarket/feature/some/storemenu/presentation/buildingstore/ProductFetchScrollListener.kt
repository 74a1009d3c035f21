/*
 * Requests the next page of store products whenever the base FetchOnScrollListener calls onFetch,
 * but skips the request while the fragment's view model is already loading.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.adapter.SomeBuildingStoreRecyclerAdapter
import x.RandomIdGenerator

class ProductFetchScrollListener(
    manager: LinearLayoutManager,
    private val fragment: SomeBuildingStoreFragment,
    adapter: SomeBuildingStoreRecyclerAdapter,
) : FetchOnScrollListener(
    adapter,
    manager,
)
{
    override fun onFetch()
    {
        // Without this guard, repeated scroll callbacks during a load in progress would request
        // the same page again.
        if (fragment.viewModel().isLoading) { return }
        // The fetch goes through a keyed static entry point of the fragment.
        val args = arrayOf<Any>(fragment)
        val first = RandomIdGenerator.nint()
        val second = RandomIdGenerator.nint()
        val third = RandomIdGenerator.nint()
        // The three values drawn above are passed out of draw order (second, then a fresh one,
        // then first, then third) between the two fixed keys.
        SomeBuildingStoreFragment.fetchNextPage(
            -766727961,
            args,
            second,
            RandomIdGenerator.nint(),
            first,
            third,
            766727961,
        )
    }
}
