/*
 * Shows delivery orders as a filter sub-header above an endlessly loading list, with a go-to-top
 * button floating at the bottom end. Every user action goes to a callback from the caller. The
 * composable itself keeps only scroll state, a nested-scroll connection and a coroutine scope. The
 * button reads the same list state that the list updates.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
internal fun DomeOrderListSinsangDeliveryContent(
    topInset: Int,
    onGoTop: () -> Unit,
    uiState: DomeOrderDeliveryListUiState,
    onLoadMore: () -> Unit,
    onItemClick: (DomeOrderDeliveryListUiModel) -> Unit,
    onDeliverySelectTap: () -> Unit,
    onDeliverySelectClose: () -> Unit,
    onSelectDeliveryClicked: (String) -> Unit,
    onItemLongClick: (DomeOrderDeliveryListUiModel) -> Unit,
    onTransactionStatusTap: () -> Unit,
) {
    // Shared by InfiniteList and GoTop, so the button's visibility follows the list's actual
    // scroll position across recompositions.
    val listState = rememberLazyListState()
    // Lets the list's scrolling pass through to an enclosing View-based nested-scroll parent.
    val connection = rememberNestedScrollInteropConnection()
    // Tied to this composition, so a scroll launched by the button is cancelled if this content
    // leaves the screen.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            DomeOrderListSubHeader(
                deliveryStatusItems = uiState.deliveryStatusListItems,
                deliverySelectText = uiState.deliverySelectText,
                onDeliverySelectTap = onDeliverySelectTap,
                onSelectDeliveryClicked = onSelectDeliveryClicked,
                onDeliverySelectClose = onDeliverySelectClose,
            )

            // Every row receives the whole uiState.checkboxState rather than a per-item value, and
            // its click handlers pass back the tapped item.
            InfiniteList(
                items = uiState.list,
                onLoadMore = onLoadMore,
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(connection),
                listState = listState,
                contentPadding = PaddingValues(0.dp),
            ) { item, index ->
                DomeOrderDeliveryListItemScreen(
                    item = item,
                    checkBoxState = uiState.checkboxState,
                    onItemClick = { onItemClick(it) },
                    onItemLongClick = { onItemLongClick(it) },
                    onTransactionStatusTap = onTransactionStatusTap,
                )
            }
        }

        // Shown only when the list is at rest and not at the top. After a fling settles on item 5,
        // for example, it appears. It is pushed down by topInset pixels. onGoTop runs right away,
        // without waiting for the jump to item 0 to finish.
        GoTop(
            showGoTop = !listState.isScrollInProgress && listState.canScrollBackward,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset { IntOffset(x = 0, y = topInset) }
                .padding(
                    end = 12.dp,
                    bottom = 12.dp,
                ),
            onClick = {
                scope.launch { listState.scrollToItem(0) }
                onGoTop()
            },
        )
    }
}
