/*
 * Hides the bottom sheet, suspending until that is done, then calls onHidden and then onNotify, in
 * that order. The scope argument goes unused.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

private class HideSheetAndNotify(
    private val state: MultiBottomSheetState<BankDialogType>,
    private val onHidden: () -> Unit,
    private val onNotify: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        onHidden()
        onNotify()
    }
}
