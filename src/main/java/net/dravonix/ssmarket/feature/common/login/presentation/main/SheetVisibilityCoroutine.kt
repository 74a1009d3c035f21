/*
 * Effect body that shows or hides the login bottom sheet depending on whether the current login UI
 * state reports a connection. The visibility flag is updated before the sheet call in both
 * branches, and the keyboard is hidden only when the sheet opens.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import x.EffectScope

internal class SheetVisibilityCoroutine(
    private val state: BottomSheetState,
    private val controller: SoftwareKeyboardController?,
    private val uiState: State<LoginViewModel.UiState>,
    private val sheetVisible: MutableState<Boolean>,
) : suspend (EffectScope) -> Unit {
    override suspend fun invoke(scope: EffectScope) {
        if (LoginActivity.stateOf(uiState).isConnected()) {
            LoginActivity.setSheetVisible(sheetVisible, true)
            state.show()
            controller?.hide()
            return
        }
        // Any state that is not connected clears the flag and hides the sheet, leaving the
        // keyboard as it is.
        LoginActivity.setSheetVisible(sheetVisible, false)
        state.hide()
    }
}
