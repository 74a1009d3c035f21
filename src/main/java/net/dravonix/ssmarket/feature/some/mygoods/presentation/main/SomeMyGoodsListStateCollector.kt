/*
 * Turns each emitted CartResource into view model state: Loading switches refreshing on, Failure
 * and Failure2 switch it off, and any other resource type is ignored because the when has no else
 * branch.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource
import x.GoodsFolderEvent
import x.GoodsOptions
import net.dravonix.ssmarket.feature.some.storelist.presentation.PagingListener

internal class SomeMyGoodsListStateCollector(
	private val viewModel: SomeMyGoodsListViewModel,
	private val pagingListener: PagingListener,
) : suspend (CartResource<*>) -> Unit {

	override suspend fun invoke(resource: CartResource<*>) {
		when (resource) {
			is CartResource.Loading -> {
                viewModel.refreshing.value = true
            }
			is CartResource.Failure2 -> {
                viewModel.refreshing.value = false
                // Failure2 data has to be GoodsOptions or null, or this cast throws.
                viewModel.goodsFolderEvent.setValue(GoodsFolderEvent(resource.data as GoodsOptions?, pagingListener))
            }
			is CartResource.Failure -> {
                viewModel.refreshing.value = false
            }
		}
	}
}
