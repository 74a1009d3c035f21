/*
 * Applies each delivery-tracking load result to the view model. Loading raises the refresh flag.
 * Success clears the flag and publishes the tracking list. Failure only clears the flag and leaves
 * the last published list in place.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import app.network.DeliveryTrackingList
import app.network.ResultWrapper

internal class ViewModelResultHandler(private val viewModel: SomeOrderDetailSSDViewModel) : suspend (ResultWrapper<DeliveryTrackingList>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<DeliveryTrackingList>) {
        when (result) {
            ResultWrapper.Loading -> {
                viewModel.isRefreshing = true
            }
            is ResultWrapper.Success -> {
                val data = result.data
                viewModel.isRefreshing = false
                viewModel.deliveryTrackingList.value = data
            }
            is ResultWrapper.Failure -> {
                viewModel.isRefreshing = false
            }
        }
    }
}
