/*
 * Waits for the sheet's suspending hide() to return, then calls onHidden. If hide() throws,
 * onHidden does not run.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

private class HideSheetDismiss(
    private val state: MultiBottomSheetState<BankDialogType>,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        onHidden()
    }
}
