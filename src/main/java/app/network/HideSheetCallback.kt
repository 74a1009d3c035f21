/*
 * Runs as a suspend block: hide() must finish before onHidden is called, so the callback sees the
 * sheet already hidden.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

private class HideSheetCallback(
    private val state: MultiBottomSheetState<BankDialogType>,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        onHidden()
    }
}
