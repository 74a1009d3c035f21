/*
 * Suspend effect body that clears Compose focus only when the timer state's shouldClearFocus flag
 * is set. Otherwise it returns without touching focus.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnConnectedLambda(
    private val timerState: TimerState,
    private val focusManager: FocusManager
) : suspend (EffectScope) -> Unit {
    override suspend fun invoke(scope: EffectScope) {
        if (timerState.shouldClearFocus) {
            focusManager.clearFocus()
        }
    }
}
