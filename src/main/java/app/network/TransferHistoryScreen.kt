/*
 * Builds the transfer history screen, a top bar with a download icon above a pull-to-refresh list.
 * Every event goes out through callbacks that are passed down unchanged, so the caller owns the
 * state and handles loading, refreshing and item actions.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Each callback defaults to doing nothing, so a caller can pass only the state and the handlers it
 * needs.
 */
@Composable
fun TransferHistoryScreen(
    state: TransferHistoryUiState,
    onBack: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onTopAction: () -> Unit = {},
    onItemClick: (ConnectionInfo) -> Unit = {},
    onItemLongClick: (Long, Long) -> Unit = { _, _ -> },
    onSwipeAction: (ConnectionInfo) -> Unit = {},
    onSwipeDismiss: (ConnectionInfo) -> Unit = {},
) {
    // onBack goes to the list, where it acts as the refresh action, and not to the top bar.
    TopWithContent(
        topBar = { TransferHistoryTopBarContent(onTopAction = onTopAction) },
        mainContent = {
            TransferHistorySwipeContent(
                state = state,
                onLoadMore = onLoadMore,
                onBack = onBack,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onSwipeAction = onSwipeAction,
                onSwipeDismiss = onSwipeDismiss,
            )
        },
    )
}

/** The top bar: the title and the download of the history. */
@Composable
fun TransferHistoryTopBarContent(onTopAction: () -> Unit) {
    // The title is a fixed string literal, not a string resource. Tapping the icon calls
    // onTopAction.
    DravonixTopBar(
        title = "송금 내역",
        rightContent = {
            Icon(
                id = R.drawable.ic_download_1,
                size = 24.dp,
                onClick = onTopAction,
                modifier = Modifier.padding(end = 16.dp),
            )
        },
    )
}

/** The history list under a pull to refresh ([onBack] refreshes it). */
@Composable
fun TransferHistorySwipeContent(
    state: TransferHistoryUiState,
    onLoadMore: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (ConnectionInfo) -> Unit,
    onItemLongClick: (Long, Long) -> Unit,
    onSwipeAction: (ConnectionInfo) -> Unit,
    onSwipeDismiss: (ConnectionInfo) -> Unit,
) {
    // The indicator shows while state.isRefreshing is true, so the caller must clear that flag
    // once the reload ends.
    SwipeRefresh(refreshing = state.isRefreshing, onRefresh = onBack) {
        TransferHistoryContent(state, onLoadMore, onItemClick, onItemLongClick, onSwipeAction, onSwipeDismiss)
    }
}
