/*
 * Acts when the field loses focus: a value below maxText is raised to it, progress is recomputed
 * from the final text, and that text is committed. Gaining focus does nothing.
 */
package app.network

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusLossHandler2(private val toProgress: (String, Float) -> Number, private val onCommit: (String) -> Unit, private val text: MutableState<String>, private val maxText: MutableState<String>, private val progress: MutableFloatState) : (FocusState) -> Unit {
	override fun invoke(s: FocusState) {
		if (!s.hasFocus) {
			// A value below maxText's is replaced by maxText once focus leaves the field
			if (text.value.isNotEmpty()) {
				val value = AppUtils.parseNumber(text.value)
				val maxValue = AppUtils.parseNumber(maxText.value)
				if (value < maxValue) text.value = maxText.value
			}
			// Progress comes from the text after any raise to maxText. toProgress gets 1f here,
			// while ImeNextHandler passes 0f for the same step.
			progress.floatValue = toProgress(text.value, 1f).toFloat()
			onCommit(text.value)
		}
	}
}
