package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import app.network.OrderGroup2
import app.network.ResultWrapper

/**
 * Success and failure both hand the OrderGroup2 to the view model's detail, so failure meta reaches
 * observers too.
 */
internal class DetailCollector(private val viewModel: SomeOrderDetailViewModel) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            // Loading leaves the last detail in place.
            ResultWrapper.Loading -> Unit

            is ResultWrapper.Success<*> -> {
                viewModel.onDetail(result.data as OrderGroup2)
            }

            is ResultWrapper.Failure -> {
                viewModel.onDetail(result.response as OrderGroup2)
            }
        }
    }
}
