/*
 * Renders a vertically scrolling list that asks for more data as the user nears its end. Both
 * public lists draw an optional header above a LazyColumn and attach OnBottomReached to the same
 * LazyListState. That hook calls onLoadMore only when the last list element is a loading or
 * failed-page marker. InfiniteList lets customItem draw each row first. Rows it reports as
 * unhandled fall back to ProcessReservedUiModel, which draws status rows: notice, error, loading,
 * retry and end-of-list.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomFail
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomLoading
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomNoMore

import app.network.ApiErrorState
import app.network.BottomLoadingItem
import app.network.BottomNoMoreItem
import app.network.Keyword2
import app.network.ListViewType
import app.network.ResourceIds2
import app.network.StickyHeaderItem
import app.network.TypedLabel

@Composable
fun InfiniteList(
    list: List<ListViewType>,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(16.dp),
    onReload: () -> Unit = onLoadMore,
    buffer: Int = 6,
    header: (@Composable () -> Unit)? = null,
    customItem: @Composable LazyItemScope.(
        index: Int,
        item: ListViewType
    ) -> Boolean // true = 처리됨
) {
    // When an error or notice row is present, the list's vertical padding is dropped so that row
    // can use the full height.
    val hasStatusItem = list.any { it is ApiErrorState || it is TypedLabel }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header?.invoke()

        val contentPadding =
            if (hasStatusItem) {
                // Both sides take the left padding resolved for left-to-right. For example,
                // PaddingValues(16.dp) becomes 16dp horizontally and 0dp vertically.
                PaddingValues(
                    horizontal = values.calculateLeftPadding(LayoutDirection.Ltr),
                    vertical = 0.dp
                )
            } else {
                values
            }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = state, // 스크롤 위치 유지 관찰
            contentPadding = contentPadding
        ) {
            list.forEachIndexed { index, listItem ->
                if (listItem is StickyHeaderItem) {
                    // Sticky headers are drawn only by customItem. Its Boolean result is ignored
                    // here, so they never fall back to the reserved status rows.
                    stickyHeader {
                        customItem(
                            index,
                            listItem
                        )
                    }
                } else {
                    item {
                        val handled = customItem(
                            index,
                            listItem
                        )
                        // A false result from customItem means the row was not drawn, so the
                        // shared status rendering handles it.
                        if (!handled) {
                            ProcessReservedUiModel(listItem, onLoadMore, onReload)
                        }
                    }
                }
            }
        }

        // Each list element becomes exactly one lazy item, so totalItemsCount in OnBottomReached
        // matches list.size here.
        state.OnBottomReached(list, buffer, onLoadMore)
    }
}

@Composable
fun SimpleInfiniteList(
    list: List<ListViewType>,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(0.dp),
    buffer: Int = 6,
    header: (@Composable () -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header?.invoke()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = state, // 스크롤 위치 유지 관찰
            contentPadding = values,
            content = content
        )
    }

    // Here the content lambda decides how many lazy items exist, so the buffer is counted in lazy
    // items, not in list elements.
    state.OnBottomReached(list, buffer, onLoadMore)
}

@Composable
private fun LazyListState.OnBottomReached(
    list: List<ListViewType>,
    buffer: Int = 3,
    fetchMore: () -> Unit
) {
    // Reading layoutInfo during composition recomposes this on scroll, but the effect below
    // restarts only when this index changes. A list that grows without moving the last visible
    // index does not trigger another load.
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo
        .lastOrNull()
        ?.index

    LaunchedEffect(lastVisibleItemIndex) {
        if (lastVisibleItemIndex == null) return@LaunchedEffect

        val lastItem = list.lastOrNull() ?: return@LaunchedEffect
        // With 20 items and buffer 6, this is true for indices 14 to 19.
        val nearBottom = lastVisibleItemIndex > layoutInfo.totalItemsCount - 1 - buffer
        // A trailing Keyword2, which renders the retry row, also counts as loadable, so scrolling
        // to it retries without a tap.
        val isLoadable = lastItem is BottomLoadingItem || lastItem is Keyword2
        if (nearBottom && isLoadable) fetchMore()
    }
}

@Composable
@Deprecated("BottomProcessReserved를 사용해주세요.")
fun LazyItemScope.ProcessReservedUiModel(
    item: ListViewType,
    onRetry: () -> Unit,
    onReload: () -> Unit = onRetry
) {
    when (item) {
        is TypedLabel -> {
            ErrorCase(
                stringResource(ResourceIds2.StringIds.loc_text_711),
                ErrorCaseState.NOTICE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 72.dp)
            )
        }

        is ApiErrorState -> {
            // fillParentMaxHeight sizes the error view to the LazyColumn's viewport height, less
            // the 72dp top padding.
            DravonixErrorCase(
                type = item.errorCode,
                modifier = Modifier
                    .fillParentMaxHeight()
                    .padding(top = 72.dp),
                onRefresh = onReload

            )
        }

        is BottomLoadingItem -> {
            ListItemComposeBottomLoading()
        }

        is Keyword2 -> {
            ListItemComposeBottomFail(onRetry = onRetry)
        }

        is BottomNoMoreItem -> {
            ListItemComposeBottomNoMore()
        }

        else -> {
            // 다른 ListViewType
        }
    }
}
