/*
 * Applies each ResultState of a list request to the view model: success or failure publishes its
 * ApiResponse to listResult, and loading does nothing.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import app.network.ApiResponse
import x.ResultState

internal class ListResultCollector(
    private val viewModel: SomeDeliveryListViewModel,
    private val position: Int
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> {}
            is ResultState.Success<*> -> {
                val response = result.data as ApiResponse
                // Set before listResult so that observers reading selectedPosition on the new
                // value see this request's position; failures leave the previous position in
                // place.
                viewModel.selectedPosition = position
                viewModel.listResult.value = response
            }
            is ResultState.Failure -> {
                val response = result.error as ApiResponse
                viewModel.listResult.value = response
            }
            else -> Unit
        }
    }
}
