/*
 * Suspends until the bottom sheet finishes hiding, then calls onHidden. The scope argument is not
 * used.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

private class HideSheetAction(
    private val state: MultiBottomSheetState<BankDialogType>,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        onHidden()
    }
}
