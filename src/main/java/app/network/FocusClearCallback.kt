/*
 * Wraps a focus-clear followed by a caller callback as a plain no-argument function.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

internal class FocusClearCallback(
  private val focusManager: FocusManager,
  private val onClear: () -> Unit,
) : Function0<Unit> {
  public override fun invoke(): Unit {
    focusManager.clearFocus()
    onClear()
  }
}
