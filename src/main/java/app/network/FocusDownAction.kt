/*
 * Wraps a FocusManager as a keyboard-action callback that moves focus one step downward each time
 * it fires.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class FocusDownAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
  override fun invoke(p1: KeyboardActionScope) {
    focusManager.moveFocus(FocusDirection.Down)
  }
}
