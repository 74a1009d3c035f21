/*
 * Suspend callback tied to a view model and a password form: when called with true it stores the
 * form's new password under the model's device id through the model's configSource, and with false
 * it only updates the shared counters.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import app.network.PasswordFormState

internal class PeriodicPasswordChangeViewModelDClosure5(
    private val model: PeriodicPasswordChangeViewModel,
    private val formState: PasswordFormState,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        // With entryCounter at its initial 1, step is 126, so stepCounter becomes 126 and the
        // guard passes.
        val step = entryCounter + 125
        stepCounter = step % 128
        // Integrity guard; the counters keep this branch from being taken.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (enabled) {
            val source = model.configSource
            val key = model.deviceId
            val value = formState.newPw
            source.saveCredentials(key, value)
        }
    }

    companion object {
        private var stepCounter = 0
        private var entryCounter = 1
    }
}
