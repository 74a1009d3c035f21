/*
 * Runs the action callback first, then suspends until the bottom sheet's hide call returns.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class InvokeAndHideSheet(
    private val onAction: () -> Unit,
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        onAction()
        sheetState.hide()
    }
}
