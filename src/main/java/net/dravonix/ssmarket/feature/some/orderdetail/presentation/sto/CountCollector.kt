/*
 * Applies a count fetch's ResultWrapper to the view model: success stores the RefundHolder's
 * refund total, failure sets zero, both end refreshing, and Loading changes nothing.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import app.network.RefundHolder
import app.network.ResultWrapper

internal class CountCollector(private val viewModel: SomeOrderDetailViewModel) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            ResultWrapper.Loading -> Unit

            is ResultWrapper.Success<*> -> {
                viewModel.countState.value = (result.data as RefundHolder).refundInfo().total()
                viewModel.refreshing = false
            }

            is ResultWrapper.Failure -> {
                // A failure replaces any earlier count with 0 rather than keeping it.
                viewModel.countState.value = 0L
                viewModel.refreshing = false
            }
        }
    }
}
