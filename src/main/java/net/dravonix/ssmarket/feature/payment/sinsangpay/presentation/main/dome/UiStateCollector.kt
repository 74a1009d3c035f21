/*
 * Maps each ResultWrapper emission onto the view model's UI state, setting joinState to LOADING,
 * SUCCESS_JOINED or FAIL.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import app.network.ApiErrorResponse
import app.network.InternalConnection
import x.PayMethodResponse
import app.network.ResultWrapper
import kotlinx.coroutines.flow.update

internal class UiStateCollector(private val model: DomeSinsangPayMainViewModel) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(wrapper: ResultWrapper<*>) {
        when (wrapper) {
            is ResultWrapper.Loading<*> -> {
                // update copies from the latest state, so every field other than joinState keeps
                // its current value.
                model.uiState.update {
                    it.copy(joinState = DomeSinsangPayMainViewModel.JoinState.LOADING)
                }
            }
            is ResultWrapper.Success<*> -> {
                // The cast expects the success data to be a PayMethodResponse; any other type
                // throws ClassCastException.
                val addPayResponse = wrapper.data as PayMethodResponse
                // The settings token is registered before the state update publishes
                // SUCCESS_JOINED.
                InternalConnection.setInternalConnectionCallback(addPayResponse.settings().token())
                model.uiState.update {
                    it.copy(
                        payMethodResponse = addPayResponse,
                        joinState = DomeSinsangPayMainViewModel.JoinState.SUCCESS_JOINED,
                        errorMessage = ""
                    )
                }
            }
            is ResultWrapper.Failure -> {
                // A failure's error is cast to ApiErrorResponse, and its meta reason becomes
                // errorMessage while payMethodResponse keeps its previous value.
                val error = wrapper.error as ApiErrorResponse
                model.uiState.update {
                    it.copy(
                        joinState = DomeSinsangPayMainViewModel.JoinState.FAIL,
                        errorMessage = error.meta.reason()
                    )
                }
            }
        }
    }
}
