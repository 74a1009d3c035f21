/*
 * Tracks the address list load. Loading turns the refresh indicator on. Success and failure both
 * publish the result's data to the address LiveData and then turn the indicator off.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import app.network.AddressList
import app.network.ResultWrapper

internal class DeliveryListLoadCoroutine(
    private val viewModel: SomeDeliveryListViewModel
) : suspend (ResultWrapper<AddressList>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<AddressList>) {
        when (result) {
            is ResultWrapper.Loading -> viewModel.setRefreshing(true)

            is ResultWrapper.Success<AddressList> -> {
                with(viewModel.addressListLiveData) {
                    value = result.data
                }
                // Clearing refresh in both end states keeps the indicator from staying on after a
                // load finishes, whether or not it succeeded.
                viewModel.setRefreshing(false)
            }

            is ResultWrapper.Failure -> {
                with(viewModel.addressListLiveData) {
                    value = result.data
                }
                viewModel.setRefreshing(false)
            }
        }
    }
}
