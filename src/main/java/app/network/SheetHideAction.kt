/*
 * A suspend block for CoroutineScope.launch: because hide() suspends until it returns, onHidden
 * cannot run while the sheet is still shown.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

// Hides the sheet, then runs the callback.
internal class SheetHideAction(
    private val state: MultiBottomSheetState<AccountSheetType>,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        onHidden()
    }
}
