/*
 * Hides a picker through its flag, then passes the chosen hour and minute on as zero-padded text.
 */
package app.network

import androidx.compose.runtime.MutableState

class TimeSelectionCallback(
    private val onTimeFormatted: (String) -> Unit,
    private val showPicker: MutableState<Boolean>
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        showPicker.value = false
        // For example, 9 and 5 give "09:05".
        val formattedTime = String.format("%02d:%02d", hour, minute)
        onTimeFormatted(formattedTime)
    }
}
