/*
 * Sends the response inside a success or a failure to resaleResult when the order filter's type is
 * RESALE and to saleStatusResult otherwise, while a loading result sets nothing.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import app.network.ApiResponse2
import app.network.OrderFilter
import app.network.ResultWrapper
import app.network.SaleType

internal class EventCollector(
    private val orderFilter: OrderFilter,
    private val viewModel: DomeHomeGoodsManagerViewModel
) : suspend (ResultWrapper<ApiResponse2>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ApiResponse2>) {
        when (result) {
            is ResultWrapper.Success -> {
                dispatch(result.data)
            }
            is ResultWrapper.Failure -> {
                dispatch(result.data)
            }
            ResultWrapper.Loading -> Unit
        }
    }

    /**
     * orderFilter.type is read on every call, so changing the filter after construction changes
     * where later results land.
     */
    private fun dispatch(response: ApiResponse2) {
        if (orderFilter.type == SaleType.RESALE) {
            viewModel.resaleResult.value = response
        } else {
            viewModel.saleStatusResult.value = response
        }
    }
}
