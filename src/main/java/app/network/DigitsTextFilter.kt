/*
 * Handles each new input for the field held in text: leading zeros are trimmed, a zero value
 * empties the field and drops focus, and a value above a nonempty maxText is clamped to it.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class DigitsTextFilter(private val focusManager: FocusManager, private val text: MutableState<String>, private val maxText: MutableState<String>) : (String) -> Unit {
	override fun invoke(input: String) {
		val sanitized = input.trimStart('0')

		when {
			AppUtils.parseNumber(sanitized) == 0 -> {
				text.value = ""
				focusManager.clearFocus()
			}

			// With maxText "50", input "0075" trims to "75", which is above 50, so text becomes
			// "50".
			maxText.value.isNotEmpty() && AppUtils.parseNumber(sanitized) > AppUtils.parseNumber(maxText.value) -> text.value = maxText.value
			else -> text.value = sanitized.filter { it.isDigit() }
		}
	}
}
