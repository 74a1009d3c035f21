/*
 * Lays out the bank search screen as a SwipeRefresh whose gesture is turned off, wrapping a bottom
 * sheet that receives the state, every callback and the focus tools. The sheet's starting position
 * comes from uiState.isBottomSheetVisible. Later changes to that flag show or hide the sheet
 * through a launched effect. Hiding the sheet reports false through onSheetVisibilityChanged, and
 * the system back action goes to onClearClick.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
public fun BankSearchScreen(
    refreshing: Boolean,
    uiState: BankSearchUiState,
    onQueryChange: (TextFieldValue) -> Unit = { },
    onClearClick: () -> Unit = { },
    onSearchClick: () -> Unit = { },
    onRetryClick: () -> Unit = { },
    onBankSelected: (Long) -> Unit = { },
    onBankNameChanged: (String?) -> Unit = { },
    onDismiss: () -> Unit = { },
    onAccountChanged: (String) -> Unit = { },
    onBankCodeSelected: (String) -> Unit = { },
    onBackClick: () -> Unit = { },
    onSubmit: () -> Unit = { },
    onSheetVisibilityChanged: (Boolean) -> Unit = { },
    onCloseClick: () -> Unit = { }
) {
    // Remembered so the same requester survives recomposition and the effect below can focus the
    // sheet.
    val bottomSheetFocusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // Sets the sheet's starting position from the state flag: true gives Expanded and false gives
    // Hidden.
    val initialSheetValue = if (uiState.isBottomSheetVisible) {
        BottomSheetValue.Expanded
    } else {
        BottomSheetValue.Hidden
    }
    // The listener is remembered with onSheetVisibilityChanged as its key, so a new callback
    // instance yields a new listener.
    val bottomSheetState = rememberBottomSheetState(
        initialSheetValue,
        remember(onSheetVisibilityChanged) { BottomSheetHiddenListener { onSheetVisibilityChanged(false) } }
    )
    // Gesture refresh is turned off here, and the refreshing flag is passed through unchanged.
    SwipeRefresh(
        refreshing,
        enabled = false
    ) {
        BankSearchBottomSheet(
            bottomSheetState,
            uiState,
            bottomSheetFocusRequester,
            onAccountChanged,
            onBankCodeSelected,
            onBackClick,
            onSubmit,
            onCloseClick,
            onSheetVisibilityChanged,
            onQueryChange,
            localFocusManager,
            onClearClick,
            onSearchClick,
            onRetryClick,
            onBankSelected,
            onBankNameChanged,
            onDismiss
        )
    }
    // Keeps the sheet in sync with the state: focus the sheet when shown, drop focus when hidden
    LaunchedEffect(uiState.isBottomSheetVisible) {
        // The effect restarts each time the flag flips, which cancels any show or hide still
        // running.
        if (uiState.isBottomSheetVisible) {
            bottomSheetState.show()
            bottomSheetFocusRequester.requestFocus()
        } else {
            bottomSheetState.hide()
            localFocusManager.clearFocus()
        }
    }
    // Back is routed to onClearClick rather than the default back behaviour.
    BackHandler(onBack = onClearClick)
}
