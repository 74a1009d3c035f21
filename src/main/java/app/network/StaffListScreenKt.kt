/*
 * Composes the staff list screen: three confirmation alerts driven by fields of state, then a
 * bottom sheet layout wrapping StaffListScreenContent. The sheet's visibility follows
 * state.bottomSheet.isOpen, and the sheet's own dismissal is reported through onSheetDismiss.
 * onSheetClose goes only to the sheet content, while the list callbacks pass through unchanged.
 * Every callback defaults to an empty lambda, so callers supply only the ones they handle.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
fun StaffListScreen(
    showHeader: Boolean = false,
    onActionClick: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    state: UnsubscribeState,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onItemClick: (StaffListItem) -> Unit = {},
    onItemToggle: (StaffListItem) -> Unit = {},
    onItemDetail: (StaffListItem) -> Unit = {},
    onSheetClose: () -> Unit = {},
    onPeriodSelected: (Long) -> Unit = {},
    onSheetDismiss: () -> Unit = {},
    onTimeSelected: (Long) -> Unit = {},
    onItemUnsubscribe: (StaffListItem) -> Unit = {},
    onFooterClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Each alert is composed on every recomposition and receives only its own part of state.
    SubscribeConfirmAlert(state.subscribeConfirmAlert)

    StaffConfirmAlert(state.staffConfirmAlert)

    FreeSubscribeConfirmAlert(state.freeSubscribeConfirmAlert)

    val sheetState = rememberBottomSheetState(
        onDismiss = { onSheetDismiss() }
    )
    // This scope is tied to the composition and is used to launch the show and hide calls as
    // coroutines.
    val coroutineScope = rememberCoroutineScope()

    // Handle bottom sheet visibility
    LaunchedEffect(state.bottomSheet.isOpen) {
        // The effect is keyed on isOpen alone, so other state changes do not restart it. For
        // example, a change from false to true launches show, and a change from true to false
        // launches hide.
        if (state.bottomSheet.isOpen) {
            coroutineScope.launch {
                sheetState.show()
            }
        } else {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }

    // The sheet content receives only onSheetClose; the main content receives the remaining screen
    // callbacks and the state.
    BottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { BottomSheetContent(onSheetClose) },
        content = {
            StaffListScreenContent(
                onBackClick = onBackClick,
                showHeader = showHeader,
                onActionClick = onActionClick,
                state = state,
                onRefresh = onRefresh,
                onLoadMore = onLoadMore,
                onItemClick = onItemClick,
                onItemToggle = onItemToggle,
                onItemDetail = onItemDetail,
                onItemUnsubscribe = onItemUnsubscribe,
                onPeriodSelected = onPeriodSelected,
                onTimeSelected = onTimeSelected,
                onFooterClick = onFooterClick,
                onHeaderClick = onHeaderClick,
                onClose = onClose
            )
        }
    )
}
