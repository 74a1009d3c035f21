/*
 * Suspend callback that routes an ApiResponse2 result into the view model's apiResponse: both
 * success data and the failure's response land there, while Loading changes nothing.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import app.network.ApiResponse2
import app.network.ResultWrapper

internal class ItemEventCollector(private val model: DomeInquiryStockAnswerViewModel) :
    suspend (ResultWrapper<ApiResponse2>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ApiResponse2>) {
        when (result) {
            is ResultWrapper.Success -> {
                // Assigning LiveData.value directly requires this to run on the main thread.
                model.apiResponse.value = result.data
            }

            is ResultWrapper.Failure -> {
                model.apiResponse.value = result.response
            }

            is ResultWrapper.Loading -> {
            }
        }
    }
}
