/*
 * Launch block the list screen uses for the delete action: the suspending hide() finishes before
 * callback runs, in the launching coroutine.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

// Hides the sheet, then runs the callback.
internal class SheetHideCallback(
    private val state: MultiBottomSheetState<AccountSheetType>,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        callback()
    }
}
