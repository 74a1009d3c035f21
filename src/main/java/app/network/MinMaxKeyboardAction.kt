/*
 * Handles the maximum field's keyboard action. It clears focus, raises the max text to the min
 * text if it parses lower, re-parses the result into the slider with a fallback of 1, and reports
 * it through onMaxChanged.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class MinMaxKeyboardAction(
    private val focusManager: FocusManager,
    private val parseValue: (value: String, defaultValue: Float) -> Float,
    private val onMaxChanged: (value: String) -> Unit,
    private val maxText: MutableState<String>,
    private val minText: MutableState<String>,
    private val sliderValue: MutableFloatState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // The maximum is never left below the minimum.
        if (parseNumber(maxText.value) < parseNumber(minText.value)) {
            maxText.value = minText.value
        }
        // This runs after the clamp, so the slider and the callback both see the adjusted text.
        // For example, max "5" with min "10" becomes "10" in both places.
        sliderValue.setFloatValue(parseValue.invoke(maxText.value, 1f))
        onMaxChanged(maxText.value)
    }
}
