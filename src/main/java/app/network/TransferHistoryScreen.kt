package app.network

import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

/**
 * Every callback defaults to a no-op, so previews and callers can pass only the handlers they
 * need; the list content also receives onBack, while the top bar receives only onTopAction.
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
    TopWithContent(
        topBarContent = { TransferHistoryTopBarContent(onTopAction = onTopAction) },
        contentContent = {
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
