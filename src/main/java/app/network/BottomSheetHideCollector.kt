/*
 * A suspending function object that hides the survey bottom sheet and then clears focus when
 * invoked; it ignores the scope it is given.
 */
package app.network

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class BottomSheetHideCollector(
    private val state: MultiBottomSheetState<SurveyType>,
    private val focusManager: FocusManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        // Clearing focus only after hide() returns keeps the two steps in this order.
        focusManager.clearFocus()
    }
}
