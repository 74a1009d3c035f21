/*
 * When focus leaves the minimum field, this re-parses its text into the slider value, with 0 as
 * the fallback, and then passes the raw text to onMinChanged.
 */
package app.network

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusLossHandler(
    private val parseValue: (String, Float) -> Float,
    private val onMinChanged: (String) -> Unit,
    private val minText: MutableState<String>,
    private val sliderValue: MutableFloatState,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (!focusState.hasFocus) {
            // The slider is set before the callback runs, so whatever onMinChanged triggers
            // already sees the new position.
            sliderValue.setFloatValue(parseValue(minText.value, 0.0f))
            onMinChanged(minText.value)
        }
    }
}
