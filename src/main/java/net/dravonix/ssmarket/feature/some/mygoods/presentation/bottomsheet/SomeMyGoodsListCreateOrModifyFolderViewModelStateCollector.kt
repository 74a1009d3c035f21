/*
 * Handles each CartResource<FolderList> given to it. Refreshing is on during Loading and off after
 * Success or Error. Only Success data reaches setFolderList.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import x.CartResource
import x.FolderList

internal class SomeMyGoodsListCreateOrModifyFolderViewModelStateCollector(
	private val viewModel: SomeMyGoodsListCreateOrModifyFolderViewModel,
) : suspend (CartResource<FolderList>) -> Unit {
	override suspend fun invoke(state: CartResource<FolderList>) {
		when (state) {
			CartResource.Loading -> viewModel.setRefreshing(true)
			is CartResource.Success -> {
				// Refreshing is cleared before the new folder list is published.
				viewModel.setRefreshing(false)
				viewModel.setFolderList(state.data)
			}
			is CartResource.Error -> viewModel.setRefreshing(false)
		}
	}
}
