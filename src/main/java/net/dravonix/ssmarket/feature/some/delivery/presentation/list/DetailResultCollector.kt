/*
 * Maps each ResultState of a delivery detail request onto the view model: loading turns the
 * refresh indicator on, and success or failure publishes a DeliveryDetail and turns it off.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import x.DeliveryDetail
import x.ResultState

internal class DetailResultCollector(
    private val viewModel: SomeDeliveryListViewModel
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultState.Success<*> -> {
                val detail = result.data as DeliveryDetail
                viewModel.detailResult.value = detail
                viewModel.setRefreshing(false)
            }
            is ResultState.Failure -> {
                // Failures carry their DeliveryDetail in error rather than data, and any other
                // type there makes this cast throw.
                val detail = result.error as DeliveryDetail
                viewModel.detailResult.value = detail
                viewModel.setRefreshing(false)
            }
            else -> Unit
        }
    }
}
