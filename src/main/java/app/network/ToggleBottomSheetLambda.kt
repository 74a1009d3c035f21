/*
 * Mirrors the view model's bottom-sheet flag onto a bottom-sheet state each time this suspending
 * effect runs. A true flag shows the sheet and a false flag hides it.
 */
package app.network

import androidx.compose.runtime.State
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel

/**
 * Binding helper for showing/hiding bottom sheet
 */
internal class ToggleBottomSheetLambda(
    private val bottomSheetState: BottomSheetState,
    private val state: State<FindIdPwViewModel.UiState>,
) : suspend (EffectScope) -> Unit {
    override suspend fun invoke(scope: EffectScope) {
        if (state.unwrap().isBottomSheetShown()) bottomSheetState.show()
        else bottomSheetState.hide()
    }
}
