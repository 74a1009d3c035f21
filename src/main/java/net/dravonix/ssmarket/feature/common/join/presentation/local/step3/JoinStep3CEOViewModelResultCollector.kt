/*
 * Turns each edit state into view model updates. Loading turns refreshing on. Success and error
 * turn it off, then set the snackbar, message-shown and send-result flags.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3

import x.EditResponse
import x.EditState

// Applies each emitted EditState to the view model's refreshing, snackbar and result flags.
internal class JoinStep3CEOViewModelResultCollector(
    private val model: JoinStep3CEOViewModel
) : suspend (EditState<out EditResponse>) -> Unit {

    /**
     * Each call writes straight into the shared model, so the flags reflect the most recent state
     * handled.
     */
    override suspend fun invoke(state: EditState<out EditResponse>) {
        when (state) {
            EditState.EditLoadingState -> {
                model.setRefreshing(true)
            }
            is EditState.EditSuccessState -> {
                model.setRefreshing(false)
                model.emitSnackBar(state.data.meta.message)
                model.messageShown.value = true
                model.sendSucceeded.value = true
            }
            is EditState.EditErrorState -> {
                val error = state.error as EditResponse
                model.setRefreshing(false)
                // This is cleared before the code check, so it is false whether the 1019 flag or a
                // snackbar follows.
                model.sendSucceeded.value = false
                // Error code 1019 is reported through its own flag instead of a snackbar.
                if (error.meta.code == 1019L) model.errorCode1019Occurred.value =
                    true
                else {
                    model.emitSnackBar(error.meta.message)
                    model.messageShown.value = true
                }
            }
        }
    }

}
