/*
 * Draws a paged list as a fixed-column lazy vertical grid and asks for the next page as the user
 * scrolls near its end. InfiniteGridList places each list element as a sticky header or a grid
 * cell. It offers every element to the caller's customItem first, and hands a cell to
 * ProcessReservedUiModel when customItem returns false. OnBottomReached uses the same grid state
 * and calls fetchMore once the last visible cell is close to the end and the list ends in a
 * BottomLoadingItem or Keyword2. The height measured by the surrounding box sizes the full-page
 * empty and error views.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomFail
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomLoading
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomNoMore

import app.ResourceIds
import app.network.ListViewType as ListItem
import app.network.ApiErrorState as ErrorListItem
import app.network.TypedLabel as EmptyHistoryItem
import app.network.Keyword2
import app.network.BottomNoMoreItem
import app.network.BottomLoadingItem
import app.network.StickyHeaderItem

/**
 * buffer defaults to 2 * columns * 3, so with 2 columns fetching starts 12 cells before the end.
 * customItem must return true when it drew the item; returning false passes the item on to the
 * reserved views.
 */
@Composable
fun InfiniteGridList(
    list: List<ListItem>,
    columns: Int,
    fetchMore: () -> Unit,
    modifier: Modifier = Modifier,
    span: ((LazyGridItemSpanScope, position: Int, ListItem) -> GridItemSpan)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    onRetry: () -> Unit = fetchMore,
    buffer: Int = 2 * columns * 3,
    header: (@Composable () -> Unit)? = null,
    customItem: @Composable LazyGridItemScope.(position: Int, ListItem) -> Boolean
) {
    // The grid and the bottom check below share this state, so both see the same scroll position.
    val state = rememberLazyGridState()

    // An error or empty item fills the page, so only the horizontal padding is kept
    val horizontalMargin = when {
        list.any { it is ErrorListItem || it is EmptyHistoryItem } -> PaddingValues(
            horizontal = contentPadding.calculateLeftPadding(LayoutDirection.Ltr)
        )

        else -> contentPadding
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header sits above the grid and does not scroll with it.
        header?.invoke()
        // Its maxHeight is the space left under the header, which the empty and error views take
        // as their height.
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyVerticalGrid(
                modifier = Modifier.fillMaxSize(),
                columns = GridCells.Fixed(columns),
                state = state,
                contentPadding = horizontalMargin,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
            ) {
                list.forEachIndexed { index, listItem ->
                    if (listItem is StickyHeaderItem) {
                        // Sticky headers are drawn only by customItem; its return value is ignored
                        // here, so no reserved view is used for them.
                        stickyHeader {
                            customItem(index, listItem)
                        }
                    } else {
                        item(
                            span = if (span != null) {
                                { span(this, index, listItem) }
                            } else {
                                // A null span lets the grid give the cell a single column.
                                null
                            }
                        ) {
                            // Items the caller does not draw fall back to the reserved list models
                            if (!customItem(index, listItem)) {
                                ProcessReservedUiModel(
                                    item = listItem,
                                    onBottomRetry = fetchMore,
                                    onErrorRetry = onRetry,
                                    maxHeight = maxHeight
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs on each composition of the Column with the current list, so the check always looks
        // at the newest last element.
        state.OnBottomReached(list, buffer, fetchMore)
    }
}

/**
 * Calls [fetchMore] when the last visible item is within [buffer] items of the end
 * and the list ends with a loading or failed item.
 */
@Composable
fun <T> LazyGridState.OnBottomReached(
    list: List<T>,
    buffer: Int = 3,
    fetchMore: () -> Unit
) {
    val lastItem = this.layoutInfo.visibleItemsInfo.lastOrNull()
    // The effect is keyed on the last visible index, so it restarts only when that index changes;
    // staying at the same position does not fetch again.
    LaunchedEffect(lastItem?.index) {
        if (lastItem != null) {
            // Example: 30 items and buffer 12 give 30 - 1 - 12 = 17, so any last visible index
            // from 18 upward counts as reaching the bottom.
            val reachedBottom: Boolean =
                lastItem.index > this@OnBottomReached.layoutInfo.totalItemsCount - 1 - buffer
            // A list that is empty or ends in any other item, such as BottomNoMoreItem, never
            // triggers a fetch.
            val isBottomOfList: Boolean =
                list.lastOrNull().let { it is BottomLoadingItem || it is Keyword2 }
            if (reachedBottom && isBottomOfList) {
                fetchMore()
            }
        }
    }
}

/**
 * Item types not matched below draw nothing. onErrorRetry defaults to onBottomRetry when the
 * caller leaves it out.
 */
@Composable
fun ProcessReservedUiModel(
    item: Any,
    onBottomRetry: () -> Unit,
    onErrorRetry: () -> Unit = onBottomRetry,
    maxHeight: Dp,
) {
    when (item) {
        is EmptyHistoryItem -> {
            // Both full-page views take the box's full height and move their content 72 dp down,
            // which is why the grid drops its vertical padding when one of them is in the list.
            ErrorCase(
                title = stringResource(ResourceIds.StringIds.loc_text_711),
                state = ErrorCaseState.NOTICE,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(maxHeight)
                    .padding(top = 72.dp),
            )
        }

        is ErrorListItem -> {
            DravonixErrorCase(
                item.errorCode,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(maxHeight)
                    .padding(top = 72.dp),
                onRefresh = onErrorRetry,

                )
        }

        is BottomLoadingItem -> {
            ListItemComposeBottomLoading()
        }

        is Keyword2 -> {
            // Retrying from this bottom row calls onBottomRetry, which InfiniteGridList sets to
            // fetchMore rather than onRetry.
            ListItemComposeBottomFail(
                onRetry = onBottomRetry,
                topPadding = 0.dp,
            )
        }

        is BottomNoMoreItem -> {
            ListItemComposeBottomNoMore(
                topPadding = 0.dp,
            )
        }

    }
}
