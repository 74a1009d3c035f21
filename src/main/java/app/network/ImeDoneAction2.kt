/*
 * Keyboard action callback that clears focus through the given FocusManager first, then runs
 * onDone.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ImeDoneAction2(
    private val focusManager: FocusManager,
    private val onDone: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        (focusManager.clearFocus())
        (onDone())
    }
}
