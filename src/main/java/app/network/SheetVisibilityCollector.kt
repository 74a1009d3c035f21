/*
 * Collects sheet visibility values: each false clears focus and resets the text to an empty
 * string, while true values do nothing.
 */
package app.network

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

internal class SheetVisibilityCollector(
    private val focusManager: FocusManager,
    private val onTextChange: (String) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            focusManager.clearFocus()
            onTextChange("")
        }
    }
}
