/*
 * Runs an exit step. Focus is always cleared first. Then the exit dialog flag is raised, or the
 * activity finishes when no dialog is wanted.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class FocusClearAction3(
    private val focusManager: FocusManager,
    private val showExitDialog: Boolean,
    private val activity: android.app.Activity?,
    private val exitDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        if (showExitDialog) {
            exitDialogState.value = true
        } else {
            // When the activity is null, this branch does nothing.
            activity?.finish()
        }
    }
}
