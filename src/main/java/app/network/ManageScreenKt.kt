/*
 * Hosts the cash management screen. It builds a bottom sheet whose starting value follows
 * state.showBottomSheet, sends system back to onClose, and wraps the sheet content in a
 * swipe-refresh container driven by refreshing. Every callback defaults to a no-op, so callers
 * pass only the ones they handle. All of them, along with the sheet state, are handed to
 * MainSheetContent.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
fun MainContent(
    refreshing: Boolean,
    state: CashManageState,
    onResetAmount: () -> Unit = {},
    onDismissSheet: () -> Unit = {},
    onRetry: () -> Unit = {},
    onRefund: () -> Unit = {},
    onAmountChange: (Int) -> Unit = {},
    onHistory: () -> Unit = {},
    onCharge: () -> Unit = {},
    onShowInfo: () -> Unit = {},
    onSheetStateChange: (Boolean) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The scope is remembered across recompositions, and the sheet's value listener uses it to
    // launch onSheetStateChange.
    val scope = rememberCoroutineScope()
    // Reports back whether the sheet ended up expanded after each state change.
    val sheetState = rememberBottomSheetState(
        if (state.showBottomSheet) BottomSheetValue.Expanded else BottomSheetValue.Hidden
    ) { newValue ->
        scope.launch { onSheetStateChange(newValue == BottomSheetValue.Expanded) }
    }
    // System back goes to onClose, so changing onClose also changes what back does
    // on this screen.
    BackHandler { onClose() }
    // refreshing goes both to the refresh container and into the sheet content, so the content
    // sees the same flag the container uses.
    SwipeRefresh(
        refreshing,
        Modifier,
        false,
        content = MainSheetContent(
            sheetState,
            state,
            onSheetStateChange,
            onShowInfo,
            onCharge,
            onResetAmount,
            refreshing,
            onDismissSheet,
            onRetry,
            onRefund,
            onAmountChange,
            onHistory,
            onClose
        )
    )
}
