/*
 * Sets one memo's entry, keyed by its id, to the negation of the captured isChecked and then
 * clears focus. Because the value comes from the constructor rather than the map, invoking one
 * instance twice writes the same value both times.
 */
package app.network

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager

internal class MemoToggleAction(
    private val map: SnapshotStateMap<Long, Boolean>,
    private val item: AccountMemoState,
    private val isChecked: Boolean,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        map[item.id] = !isChecked
        focusManager.clearFocus()
    }
}
