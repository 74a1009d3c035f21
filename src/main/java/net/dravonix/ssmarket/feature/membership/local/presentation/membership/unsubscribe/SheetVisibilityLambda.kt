/*
 * Brings a multi bottom sheet in line with the view model's UI state each time it runs. When
 * showSheet is set, it shows the sheet for the current step; otherwise it hides the sheet. The
 * visible flag is raised only when the step differs from the current sheet type, and it is set
 * back to false once show or hide returns.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class SheetVisibilityLambda(
    private val sheetState: MultiBottomSheetState<DomeMbsUnsubscribeStep2ViewModel.Step>,
    private val visible: MutableState<Boolean>,
    private val uiState: State<DomeMbsUnsubscribeStep2ViewModel.UiState>,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (uiState.value.showSheet) {
            // Flag set only while switching to a different sheet type
            if (uiState.value.step != sheetState.currentSheetType) {
                visible.value = true
            }
            sheetState.show(uiState.value.step)
            // Reset after show, so the flag is true only while show runs for a new step type.
            visible.value = false
        } else {
            sheetState.hide()
            // Cleared on hide as well, so the flag ends false on both branches.
            visible.value = false
        }
    }
}
