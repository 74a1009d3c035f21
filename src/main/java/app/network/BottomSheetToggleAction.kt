/*
 * A suspend function object that, when run in a coroutine, shows or hides the bottom sheet to
 * match the cash state's showBottomSheet flag.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class BottomSheetToggleAction(
    private val state: CashManageState,
    private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.showBottomSheet) sheetState.show() else sheetState.hide()
    }
}
