package app.network

import androidx.compose.runtime.State
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel

// Shows or hides the bottom sheet so that it matches the current UI state.
internal class SheetVisibilityCollector(
    private val bottomSheetState: BottomSheetState,
    private val uiState: State<ChangePwViewModel.UiState>,
) : suspend (EffectScope) -> Unit {
    override suspend fun invoke(scope: EffectScope) {
        val state = ChangePwPresenter.currentState(uiState)
        if (state.isSheetOpen) bottomSheetState.show() else bottomSheetState.hide()
    }
}
