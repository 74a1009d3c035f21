/*
 * Wraps a paging list of list-view entries in swipe-to-refresh. The refresh state and callback go
 * to SwipeRefresh, and the items and the paging, add and delete callbacks go to the inner scroll
 * view.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh

@Composable
fun AdditionalPayPagingContainer(
    isRefreshing: Boolean,
    pagingItems: List<ListViewType>,
    onRefresh: () -> Unit,
    onPaging: () -> Unit,
    onAdd: (AdditionalPay) -> Unit,
    onDelete: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    SwipeRefresh(
        refreshing = isRefreshing,
        modifier = modifier,
        onRefresh = onRefresh,
    ) {
        PagingScrollViewComposable(
            pagingItems = pagingItems,
            onPaging = onPaging,
            onAddClicked = onAdd,
            onDeleteClicked = onDelete,
        )
    }
}
