/*
 * Maps touch actions to a pressed flag. Down and move pass false to setPressed. Any other action
 * passes true, commits text and then passes maxText to onSettle.
 */
package app.network

import android.view.MotionEvent

import androidx.compose.runtime.MutableState

class TouchStateHandler(private val setPressed: (Boolean) -> Unit, private val onCommit: (String) -> Unit, private val onSettle: (String) -> Unit, private val text: MutableState<String>, private val maxText: MutableState<String>) : (MotionEvent) -> Unit {
	override fun invoke(event: MotionEvent) {
		when (event.action) {
			MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> setPressed(false)
			else -> { setPressed(true); onCommit(text.value); onSettle(maxText.value) }
		}
	}
}
