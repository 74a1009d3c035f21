/*
 * Collects flow events and reacts to one: when an emitted request carries the close-sheet key, it
 * hides the bottom sheet, clears focus and hides the keyboard.
 */
package app.network

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class BottomSheetEventCollector<T>(
    private val scope: CoroutineScope,
    private val state: BottomSheetState,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as KeyedRequest) {
            if (key == "EVENT_CLOSE_BOTTOM_SHEET") {
                // Launched in the given scope so emit returns without waiting for the sheet to
                // finish hiding; any other key is ignored.
                scope.launch {
                    state.hide()
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }
            }
        }
    }
}
