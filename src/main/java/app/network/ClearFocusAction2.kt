/*
 * Clears focus through the held FocusManager, then runs onComplete, in that order on every invoke.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction2(
    private val focusManager: FocusManager,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val focus = focusManager
        val dismiss = onComplete
        focus.clearFocus()
        dismiss()
    }
}
