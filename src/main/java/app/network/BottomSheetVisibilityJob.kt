/*
 * Suspending job that brings the bottom sheet in line with the UI state, calling show when
 * uiState.isVisible is true and hide otherwise.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class BottomSheetVisibilityJob(
    private val uiState: PayMainUiState,
    private val bottomSheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.isVisible) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }
}
