package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import app.network.ApiResponse2
import app.network.ResultWrapper

/**
 * Success and failure both publish the ApiResponse2 to detail, so failure meta reaches observers
 * too.
 */
internal class DetailCollector(private val viewModel: SomeOrderDetailViewModel) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            // Loading leaves the last detail in place.
            ResultWrapper.Loading -> Unit

            is ResultWrapper.Success<*> -> {
                viewModel.detail.value = result.data as ApiResponse2<*, *>
            }

            is ResultWrapper.Failure -> {
                viewModel.detail.value = result.response as ApiResponse2<*, *>
            }
        }
    }
}
