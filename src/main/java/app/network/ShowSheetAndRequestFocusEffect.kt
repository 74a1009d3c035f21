/*
 * Suspending effect that shows the bottom sheet, then requests focus and shows the keyboard if a
 * controller exists; the received scope is not used.
 */
package app.network

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class ShowSheetAndRequestFocusEffect(
    private val state: BottomSheetState,
    private val requester: FocusRequester,
    private val controller: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
        requester.requestFocus()
        controller?.show()
    }
}
