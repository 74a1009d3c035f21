package app.network

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Writes edited text into the state of the currently selected preset tab. */
class TabTextUpdater(
    private val selected: MutableIntState,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    private val third: MutableState<String>
) : (String) -> Unit {
    /**
     * Any index other than 0 or 1 writes to the third tab, mirroring how the sheet picks the
     * displayed text.
     */
    override fun invoke(value: String) {
        when (selected.intValue) {
            0 -> first.value = value
            1 -> second.value = value
            else -> third.value = value
        }
    }
}
