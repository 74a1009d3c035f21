/*
 * Shows a delivery detail screen: a pager of delivery content inside a bottom sheet layout whose
 * sheet holds tracking content. Both parts get their data from the same uiState and pass user
 * actions back through the screen's callbacks. The sheet's show or hide follows
 * uiState.bottomSheet.isVisibleBottomSheet, and each change of the pager's current page is
 * reported through onTabSelected. SuccessContent draws DetailContainer and adds a full-size,
 * tap-catching box while the pager is scrolling.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
fun SomeGlobalDeliveryDetailScreen(
    uiState: GlobalDeliveryDetailUiState,
    showFooter: Boolean = false,
    onRetry: () -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    onClose: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    onBottomSheetHide: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
    onFooterClick: () -> Unit = {},
    onErrorMessage: (String) -> Unit = {},
    onHeaderClick: () -> Unit = {},
    onSectionSelected: (String) -> Unit = {},
    onSheetDismiss: () -> Unit = {},
    onSheetOpen: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // The sheet-hidden listener is remembered only once, so it reads this holder to call the
    // newest onBottomSheetHide rather than the lambda from the first composition.
    val currentOnBottomSheetHide = rememberUpdatedState(onBottomSheetHide)
    val bottomSheetState =
        rememberBottomSheetState(
            sheetHiddenListener = remember { { _ -> currentOnBottomSheetHide.value() } },
        )
    // initialPage applies only when the pager state is first created. The page-count provider is
    // remembered per uiState, so a new uiState instance gives the pager a new getItemCount
    // reference.
    val pagerState =
        rememberPagerState(
            initialPage = uiState.initialPage,
            pageCount = remember(uiState) { uiState::getItemCount },
        )

    BottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        state = bottomSheetState,
        bottomSheetContent = {
            DeliveryTrackingSheetContent(
                uiState = uiState,
                onBottomSheetHide = onBottomSheetHide,
                onErrorMessage = onErrorMessage,
            )
        },
    ) {
        GlobalDeliveryContent(
            uiState = uiState,
            pagerState = pagerState,
            onRetry = onRetry,
            onClose = onClose,
            showFooter = showFooter,
            onPageChange = onPageChange,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            onFooterClick = onFooterClick,
            onSectionSelected = onSectionSelected,
            onSheetDismiss = onSheetDismiss,
            onSheetOpen = onSheetOpen,
            onHeaderClick = onHeaderClick,
        )
    }
    // Keyed on currentPage, so this effect runs on first composition and again each time the
    // current page changes, passing the new index to onTabSelected.
    LaunchedEffect(pagerState.currentPage) {
        onTabSelected(pagerState.currentPage)
    }
    // Restarts only when the flag flips, plus once on first composition, so a screen that opens
    // with the flag false also calls hide().
    LaunchedEffect(uiState.bottomSheet.isVisibleBottomSheet) {
        // Sheet animations run in the composition scope, not in this effect's scope.
        if (uiState.bottomSheet.isVisibleBottomSheet) {
            // The effect's own coroutine is not used, so a later flip of the flag restarts the
            // effect without cancelling an animation already started here.
            scope.launch { bottomSheetState.show() }
        } else {
            scope.launch { bottomSheetState.hide() }
        }
    }
}

@Composable
private fun SuccessContent(
    uiModel: DeliveryDetailUiModel,
    pagerState: PagerState,
    currency: Currency,
    onHeaderClick: () -> Unit,
    onTabSelected: () -> Unit,
    onSectionSelected: () -> Unit,
    onFooterClick: () -> Unit,
    onPrimaryAction: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    onErrorMessage: () -> Unit,
) {
    DetailContainer(
        uiModel = uiModel,
        currency = currency,
        modifier = Modifier.fillMaxSize(),
        onHeaderClick = onHeaderClick,
        onTabSelected = onTabSelected,
        onSectionSelected = onSectionSelected,
        onFooterClick = onFooterClick,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
        onErrorMessage = onErrorMessage,
    )
    // While a swipe is under way, this box is emitted after DetailContainer and fills the
    // available size, so taps land on its empty handler.
    if (pagerState.isScrollInProgress) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .noRippleClickable(
                        onClick = {},
                    ),
        )
    }
}
