/*
 * When a text field loses focus, tidies its decimal text and reports the parsed number for
 * detailSize through onResult. Gaining focus does nothing, and a negative parsed value is reported
 * as -1.0.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

public class FocusLostNormalizer(private val onResult: Function2<SelectedOption, Double, Unit>, private val detailSize: SelectedOption, private val text: MutableState<String>) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) return
        // Only a single trailing dot is dropped here, so "5." becomes "5", and the zero-stripping
        // branch is skipped.
        if (text.value.endsWith('.')) text.value = text.value.dropLast(1)
        else if (text.value.contains('.') && text.value.endsWith('0')) {
            // Strip trailing zeros of the fraction, then a dangling dot
            var normalized = text.value
            // Zeros are stripped only when the text has a dot, so "100" stays as it is. "12.50"
            // becomes "12.5", and "3.00" goes to "3." and then to "3".
            while (normalized.endsWith('0')) normalized = normalized.dropLast(1)
            if (normalized.endsWith('.')) normalized = normalized.dropLast(1)
            text.value = normalized
        }
        onResult(detailSize, AppUtils.parseDouble(text.value).toDouble().takeIf { it >= 0 } ?: -1.0)
    }
}
