/*
 * Filters input for a field bounded by range. After trimming leading zeros, a zero value or one
 * above range.last empties the field and clears focus. Otherwise only digits are kept.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class RangeDigitsFilter(private val focusManager: FocusManager, private val range: IntRange, private val text: MutableState<String>) : (String) -> Unit {
	override fun invoke(input: String) {
		val sanitized = input.trimStart('0')
		when {
			AppUtils.parseNumber(sanitized) == 0 -> {
				text.value = ""; focusManager.clearFocus()
			}

			// With range 1..99, input "0120" trims to "120", which is above 99, so the field is
			// emptied.
			AppUtils.parseNumber(sanitized) > range.last -> {
				text.value = ""; focusManager.clearFocus()
			}

			else -> {
				text.value = sanitized.filter { it.isDigit() }
			}
		}
	}
}
