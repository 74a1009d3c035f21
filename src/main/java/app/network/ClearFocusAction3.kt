/*
 * A no-argument callback that clears focus, then passes settings.inputValue, read at call time, to
 * onValueChange.
 */
package app.network

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction3(
  private val focusManager: FocusManager,
  private val onValueChange: (String) -> Unit,
  private val settings: JapanHiraganaInputSettings,
) : () -> Unit {
  override fun invoke() {
    focusManager.clearFocus()
    onValueChange(settings.inputValue)
  }
}
