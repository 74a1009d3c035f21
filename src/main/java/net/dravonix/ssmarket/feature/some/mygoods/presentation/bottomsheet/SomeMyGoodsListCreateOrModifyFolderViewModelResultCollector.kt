/*
 * Handles each CartResource<ApiResponse> given to it. Refreshing is on during Loading and off
 * after Success or Error. Only Success data reaches setResponse.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import app.network.ApiResponse
import x.CartResource

internal class SomeMyGoodsListCreateOrModifyFolderViewModelResultCollector(
	private val viewModel: SomeMyGoodsListCreateOrModifyFolderViewModel,
) : suspend (CartResource<ApiResponse>) -> Unit {
	override suspend fun invoke(result: CartResource<ApiResponse>) {
		when (result) {
			CartResource.Loading -> viewModel.setRefreshing(true)
			is CartResource.Success -> {
				// Refreshing is cleared before the response is published.
				viewModel.setRefreshing(false)
				viewModel.setResponse(result.data)
			}
			is CartResource.Error -> viewModel.setRefreshing(false)
		}
	}
}
