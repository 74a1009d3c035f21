/*
 * Runs the hide callback first, then suspends while the given bottom sheet hides.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class HideSheetAction(
    private val onHide: () -> Unit,
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        onHide()
        sheetState.hide()
    }
}
