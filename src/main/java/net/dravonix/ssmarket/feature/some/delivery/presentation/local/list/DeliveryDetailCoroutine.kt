/*
 * Handles each state of a delivery detail request for one list position by writing the response
 * data into the view model's LiveData. Loading changes nothing, and only a success records the
 * position as selected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import app.network.ApiResponse as DeliveryDetail
import app.network.ResultWrapper

internal class DeliveryDetailCoroutine(
    private val viewModel: SomeDeliveryListViewModel,
    private val index: Int
) : suspend (ResultWrapper<DeliveryDetail>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<DeliveryDetail>) {

        when (result) {
            is ResultWrapper.Loading -> Unit

            is ResultWrapper.Success<DeliveryDetail> -> {
                // The index is set before the LiveData value, so observers triggered synchronously
                // by the new value can already read it.
                viewModel.selectedIndex = index
                with(viewModel.apiResponseLiveData) { value = result.data }
            }

            is ResultWrapper.Failure -> {
                with(viewModel.apiResponseLiveData) { value = result.data }
            }
        }

    }
}
