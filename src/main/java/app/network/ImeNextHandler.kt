/*
 * Runs on the keyboard's next action. It moves focus to the next field, recomputes progress from
 * the current text with 0f as the second argument, and passes the unchanged text to onCommit.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeNextHandler(private val focusManager: FocusManager, private val toProgress: (String, Float) -> Number, private val onCommit: (String) -> Unit, private val text: MutableState<String>, private val progress: MutableFloatState) : (KeyboardActionScope) -> Unit {
	/**
	 * The scope argument is not used. The text is committed as typed, with no comparison against
	 * any limit.
	 */
	override fun invoke(scope: KeyboardActionScope) {
		focusManager.moveFocus(FocusDirection.Next)
		progress.floatValue = toProgress(text.value, 0f).toFloat()
		onCommit(text.value)
	}
}
