/*
 * Collects each ResultState of a login request and turns it into navigation events on the view
 * model. Loading does nothing. Success sends the user to the login bridge when the session check
 * fails or errorCode is -1, and otherwise shows an alert whose callback moves on to the main
 * screen. Failure shows the error message as a toast and then emits the try-go-to-login event in a
 * new coroutine.
 */
package net.dravonix.ssmarket.view.intro

import x.AlertDialogHelper
import x.AnalyticsEvent
import app.network.ApiResponse
import app.network.CoroutineLauncher
import x.FlowEmitter
import x.ResultState
import x.viewModelScope

internal class LoginStateObserver(
    private val viewModel: IntroViewModel,
    private val timestamp: Long
) : suspend (ResultState<ApiResponse>) -> Unit {
    override suspend fun invoke(state: ResultState<ApiResponse>) {
        when (state) {
            is ResultState.Loading -> {
            }
            is ResultState.Success -> {
                val result = state.value.result
                val code = result.errorCode to result.errorSubCode
                // Because the session check runs first, an invalid session reaches the login
                // bridge whatever the code holds. For example, the pair (5, 0) still routes to the
                // bridge.
                if (!IntroViewModel.isSessionValid(timestamp)) {
                    viewModel.launchEmitEvent(AnalyticsEvent("EVENT_GO_TO_LOGIN_BRIDGE_SCREEN", code))
                    return
                }
                // A pair such as (-1, 3) goes to the bridge, while (0, 0) shows the alert.
                if (code.first == -1) {
                    viewModel.launchEmitEvent(AnalyticsEvent("EVENT_GO_TO_LOGIN_BRIDGE_SCREEN", code))
                } else {
                    AlertDialogHelper.showAlert(viewModelScope(viewModel)) {
                        viewModel.launchEmitEvent(AnalyticsEvent("EVENT_GO_TO_MAIN_SCREEN"))
                    }
                }
            }
            is ResultState.Failure -> {
                viewModel.emitToast(state.error.meta.message)
                // The emit runs in a separate coroutine on the view model's scope, after the
                // toast.
                CoroutineLauncher.launch(viewModelScope(viewModel)) {
                    // Looks up the view model's event emitter
                    val e = IntroViewModel.emitterFor(
                        arrayOf<Any?>(viewModel), -1847918408, 1847918414, System.currentTimeMillis().toInt()
                    ) as FlowEmitter
                    e.emit(AnalyticsEvent("EVENT_TRY_GO_TO_LOGIN_SCREEN"))
                }
            }
        }
    }
}
