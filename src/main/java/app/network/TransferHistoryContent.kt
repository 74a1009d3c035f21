/*
 * Shows the transfer history in a full-screen, infinitely loading list and draws each row with a
 * TransferHistoryItemRenderer built from the caller's callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun TransferHistoryContent(
    state: TransferHistoryUiState,
    onLoadMore: () -> Unit,
    onItemClick: (ConnectionInfo) -> Unit,
    onItemLongClick: (Long, Long) -> Unit,
    onSwipeAction: (ConnectionInfo) -> Unit,
    onSwipeDismiss: (ConnectionInfo) -> Unit,
) {
    // The callbacks reach the renderer under other names: the long click becomes onAmountChange,
    // the swipe action becomes onDetailClick and the swipe dismiss becomes onDownloadClick. A new
    // renderer is built for each item and called with the list scope, the index and the item.
    // InfiniteList decides when onLoadMore is called.
    InfiniteList(
        list = state.items,
        onLoadMore = onLoadMore,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.g20)),
        values = PaddingValues(vertical = 16.dp),
    ) { index, item ->
        TransferHistoryItemRenderer(
            uiState = state,
            onItemClick = onItemClick,
            onAmountChange = onItemLongClick,
            onDetailClick = onSwipeAction,
            onDownloadClick = onSwipeDismiss,
        )(this, index, item)
    }
}
