/*
 * Suspend callback that routes an OrderResponse2 result into the view model's orderResponse: both
 * success data and the failure's response land there, while Loading changes nothing.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import app.network.OrderResponse2
import app.network.ResultWrapper

internal class OptionEventCollector(private val model: DomeInquiryStockAnswerViewModel) :
    suspend (ResultWrapper<OrderResponse2>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<OrderResponse2>) {
        when (result) {
            is ResultWrapper.Success -> {
                // Assigning LiveData.value directly requires this to run on the main thread.
                model.orderResponse.value = result.data
            }
            is ResultWrapper.Failure -> {
                model.orderResponse.value = result.response
            }
            is ResultWrapper.Loading -> {
            }
        }
    }

}
