/*
 * Opens the bottom sheet, focuses its field and shows the keyboard, then reports the saved state's
 * text and detail to the callback.
 */
package app.network

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class ShowSheetAndFocusEffect(
    private val state: BottomSheetState,
    private val requester: FocusRequester,
    private val controller: SoftwareKeyboardController?,
    private val onSaved: (String, String) -> Unit,
    private val item: ListViewType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
        requester.requestFocus()
        controller?.show()
        // Runs only after show() returns; item must be a SavedState or the cast throws.
        with(item as TextFieldConfig.SavedState) { onSaved(text, detail) }
    }
}
