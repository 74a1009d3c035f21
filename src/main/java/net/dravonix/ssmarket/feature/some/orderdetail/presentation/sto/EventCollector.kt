/*
 * Maps a ResultWrapper's lifecycle onto the view model: Loading sets refreshing, success hands off
 * to handleSuccess, and failure clears refreshing and then shows a popup event, an alert event or
 * a snackbar, depending on the server's error code.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import app.network.ApiResponse2
import app.network.KeyedRequest
import app.network.ResultWrapper

internal class EventCollector(private val viewModel: SomeOrderDetailViewModel) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            ResultWrapper.Loading -> {
                // This collector never clears the flag on success; only the failure branch resets
                // it here.
                viewModel.refreshing = true
            }

            is ResultWrapper.Success -> {
                viewModel.handleSuccess()
            }

            is ResultWrapper.Failure -> {
                viewModel.refreshing = false
                val response = result.response as ApiResponse2

                // The server's error code picks how the failure is shown
                when (response.meta.code()) {
                    5001L -> {
                        viewModel.emitEvent(
                            KeyedRequest(
                                key = "EVENT_DOME_ORDER_BAN_POPUP",
                                extraA = response.meta.message()
                            )
                        )
                    }

                    5003L -> {
                        // Only code 5003 sets cartAddFailed; the other branches leave it
                        // untouched.
                        viewModel.cartAddFailed.value = true
                        viewModel.emitEvent(KeyedRequest(key = "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED", extraA = response.meta.message()))
                    }
                    else -> {
                        // Any other code, including unrecognised ones, falls back to a snackbar
                        // carrying the server message.
                        viewModel.emitSnackBar(response.meta.message())
                    }
                }
            }
        }
    }
}
