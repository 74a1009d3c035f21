/*
 * Mirrors a sort request load into view model state. Loading sets loadingInProgress and, only in
 * displayMode 1, the refresh indicator. Failure and Failure2 both clear those and publish their
 * value to listState unchanged.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource
import x.SortRequest

internal class ListStateCollector(
    private val viewModel:SomeMyGoodsListViewModel
): suspend (CartResource<SortRequest>) -> Unit {
    override suspend fun invoke(state: CartResource<SortRequest>) {
        when(state) {
            is CartResource.Loading -> {
                // In other display modes, loading is tracked through loadingInProgress alone.
                if(viewModel.displayMode == 1) viewModel.setRefreshing(true)
                viewModel.loadingInProgress = true
            }
            is CartResource.Failure  -> {
                viewModel.loadingInProgress = false
                viewModel.setRefreshing(false)
                viewModel.listState.value = state.value
            }
            is CartResource.Failure2 -> {
                viewModel.loadingInProgress = false
                viewModel.setRefreshing(false)
                viewModel.listState.value = state.value
            }
        }
    }
}
