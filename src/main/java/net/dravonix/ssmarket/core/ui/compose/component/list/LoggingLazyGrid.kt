/*
 * Renders a fixed-column vertical lazy grid. The grid shows the caller's content followed by at
 * most one full-width footer chosen from a ListPagingState. It asks for more data when the last
 * visible entry nears the end, and it reports visible items for logging. The latest items, state
 * and callbacks are kept in updated-state holders, so long-lived effects read current values
 * without restarting. The grid's root offset and height are recorded on each layout and, with the
 * grid state and key, passed into a flow built from scroll-idle and item-count snapshots, whose
 * output goes to the logging collector.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.network.FlowOperators
import app.network.ListConverter
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomFail
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomLoading
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomNoMore
import kotlin.math.roundToInt

@Composable
fun <T> LoggingLazyGrid(
    items: ImmutableList<T>,
    key: (T) -> Any,
    state: ListPagingState,
    modifier: Modifier = Modifier,
    spanCount: Int = 3,
    lazyGridState: LazyGridState = rememberLazyGridState(),
    loggingState: LogItemState = rememberLogItemState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    buffer: Int = spanCount * 3,
    onFetch: () -> Unit = {},
    onErrorRetry: () -> Unit = onFetch,
    onLog: (List<T>) -> Unit = {},
    content: LazyGridScope.() -> Unit
) {
    val view = LocalView.current
    // Held as updated state because the logging effect below is keyed only on lazyGridState, so it
    // must read currentList rather than capture the items from its first run.
    val currentList = rememberUpdatedState(newValue = items)
    val currentState = rememberUpdatedState(newValue = state)
    val currentOnFetch = rememberUpdatedState(newValue = onFetch)
    val currentOnLog = rememberUpdatedState(newValue = onLog)
    // Written from onGloballyPositioned after each layout and passed as holders, not plain values,
    // to the logging pipeline, so it reads the latest root offset and height; both stay 0 until
    // the first layout.
    val gridOffsetInRootPx = remember { mutableIntStateOf(value = 0) }
    val gridHeightPx = remember { mutableIntStateOf(value = 0) }

    LazyVerticalGrid(
        columns = GridCells.Fixed(count = spanCount),
        modifier = modifier.onGloballyPositioned { coordinates ->
            gridOffsetInRootPx.intValue = coordinates.positionInRoot().y.roundToInt()
            gridHeightPx.intValue = coordinates.size.height
        },
        state = lazyGridState,
        contentPadding = currentState.value.toGridContentPadding(
            contentPadding = contentPadding
        ),
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement
    ) {
        content()
        // Emitted after the caller's items, so the footer is the last grid entry and is counted in
        // the totalItemsCount that OnBottomReached compares against.
        gridPagingStateItem(
            pagingState = currentState.value,
            spanCount = spanCount,
            onFetch = currentOnFetch.value,
            onErrorRetry = onErrorRetry
        )
    }
    // Skipped in preview and inspection mode, so rendering a preview never triggers onFetch.
    if (!LocalInspectionMode.current) {
        lazyGridState.OnBottomReached(
            state = currentState.value,
            buffer = buffer,
            fetchMore = currentOnFetch.value
        )
    }
    // Keyed only on the grid state, so collection survives changes to items and callbacks and
    // restarts only when a different LazyGridState is passed in.
    LaunchedEffect(key1 = lazyGridState) {
        LoggingLazyGridLoggingLazyGridInvokeSuspendInlinedMapClosure5x1x1(
            LoggingLazyGridLoggingLazyGridInvokeSuspendInlinedFilterClosure5x1x1(
                FlowOperators.onTransact(
                    snapshotFlow {
                        // Each value pairs "not scrolling" with the current entry count, so the
                        // flow emits when scrolling starts or stops or when the count changes.
                        !lazyGridState.isScrollInProgress to lazyGridState.layoutInfo.totalItemsCount
                    }
                )
            ),
            view,
            lazyGridState,
            key,
            gridOffsetInRootPx,
            gridHeightPx,
            currentList
        )
            .collect(
                LoggingLazyGridLoggingLazyGridClosure5x1x4(
                    loggingState,
                    currentOnLog,
                    currentList
                )
            )
    }
}

/**
 * Returns (list index, item) pairs for visible grid entries that are at least half inside the
 * viewport, after the viewport is shrunk by startInset at the top and endInset at the bottom.
 * Zero-height entries, entries whose key matches no list item, and repeats beyond the number of
 * list items sharing that key are dropped. The output keeps the order of visibleItemsInfo.
 */
internal fun <T> LazyGridLayoutInfo.getVisibleGridItemsForLogging(
    items: ImmutableList<T>,
    key: (T) -> Any,
    startInset: Int = 0,
    endInset: Int = 0
): List<Pair<Int, T>> {
    val viewportTop = viewportStartOffset
    val viewportBottom = viewportEndOffset
    // Grouping keeps list order within each key, so the first visible entry with a key gets its
    // first list position, the second gets the next, and so on.
    val itemsByKey = items.mapIndexed { index, item -> index to item }
        .groupBy { (_, item) -> key(item) }
    // Items sharing a key are matched to list entries in order of appearance.
    val usedIndexes = LinkedHashMap<Any, Int>()

    return visibleItemsInfo.mapNotNull { itemInfo ->
        if (itemInfo.size.height == 0) {
            return@mapNotNull null
        }

        val itemKey = itemInfo.key
        val candidates = itemsByKey[itemKey] ?: return@mapNotNull null
        val occurrence = usedIndexes.getOrDefault(itemKey, 0)
        val (index, item) = candidates.getOrNull(occurrence) ?: return@mapNotNull null
        usedIndexes[itemKey] = occurrence + 1

        val itemTop = itemInfo.offset.y
        val itemBottom = itemTop + itemInfo.size.height
        val visibleTop = maxOf(viewportTop + startInset, itemTop)
        val visibleBottom = minOf(viewportBottom - endInset, itemBottom)
        // Example: a viewport of 0..1000 and an item at top 900 with height 200 give a visible
        // span of 900..1000, which is 100px and a ratio of 0.5, so the item is kept. With endInset
        // 150 the bottom becomes 850, the height clamps to 0, and the item is dropped.
        val visibleHeight = (visibleBottom - visibleTop).coerceAtLeast(minimumValue = 0)

        // An item is logged once at least half of its height lies inside the viewport.
        if (visibleHeight.toFloat() / itemInfo.size.height >= 0.5f) index to item else null
    }
}

/**
 * Calls fetchMore when the last visible index lies within buffer entries of the end, but only
 * while the state is LoadingMore or BottomError. The effect reruns whenever the last visible index
 * or that state check changes, so each change can fire at most once. Example: 30 entries with
 * buffer 9 give a threshold of 20, so a last index of 21 fetches and 20 does not.
 */
@Composable
private fun LazyGridState.OnBottomReached(
    state: ListPagingState,
    buffer: Int = 3,
    fetchMore: () -> Unit
) {
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
    val shouldFetchState = state is ListPagingState.LoadingMore || state is ListPagingState.BottomError
    LaunchedEffect(key1 = lastVisibleItemIndex, key2 = shouldFetchState) {
        val lastIndex = lastVisibleItemIndex ?: return@LaunchedEffect
        if (shouldFetchState.not()) return@LaunchedEffect

        if (lastIndex > (layoutInfo.totalItemsCount - 1 - buffer)) {
            fetchMore()
        }
    }
}

/**
 * For Empty and Error, keeps only horizontal padding and uses the left padding under LTR for both
 * sides, dropping top and bottom. Example: start 16dp with top 8dp becomes 16dp left and right
 * with no top. Every other state passes the padding through unchanged.
 */
private fun ListPagingState.toGridContentPadding(
    contentPadding: PaddingValues
): PaddingValues {
    return when (this) {
        is ListPagingState.Empty,
        is ListPagingState.Error -> {
            PaddingValues(
                horizontal = contentPadding.calculateLeftPadding(LayoutDirection.Ltr)
            )
        }

        else -> contentPadding
    }
}

/**
 * Adds at most one footer spanning all spanCount columns, and Idle adds none. The bottom-error
 * retry calls onFetch, while the full-page Error case calls onErrorRetry, which defaults to
 * onFetch in LoggingLazyGrid. Empty shows the same footer as NoMore.
 */
private fun LazyGridScope.gridPagingStateItem(
    pagingState: ListPagingState,
    spanCount: Int,
    onFetch: () -> Unit,
    onErrorRetry: () -> Unit
) {
    val fullSpan = { _: LazyGridItemSpanScope -> GridItemSpan(currentLineSpan = spanCount) }
    when (pagingState) {
        ListPagingState.Idle -> Unit
        ListPagingState.LoadingMore -> {
            item(span = fullSpan) {
                ListItemComposeBottomLoading()
            }
        }

        is ListPagingState.BottomError -> {
            item(span = fullSpan) {
                ListItemComposeBottomFail(onRetry = onFetch)
            }
        }

        ListPagingState.NoMore -> {
            item(span = fullSpan) {
                ListItemComposeBottomNoMore()
            }
        }

        is ListPagingState.Empty -> {
            item(span = fullSpan) {
                ListItemComposeBottomNoMore()
            }
        }

        is ListPagingState.Error -> {
            item(span = fullSpan) {
                DravonixErrorCase(
                    modifier = Modifier.padding(top = 72.dp),
                    code = pagingState.code,
                    onRetry = onErrorRetry
                )
            }
        }
    }
}

/**
 * Shows the grid with three sample entries keyed by id, once for each state supplied by
 * LoggingLazyGridPreviewProvider.
 */
@Composable
private fun Preview(
    @PreviewParameter(provider = LoggingLazyGridPreviewProvider::class)
    state: ListPagingState
) {
    val items = ListConverter.read(
        listOf(
            LoggingLazyGridPreviewUiModel(id = 1L, name = "item1"),
            LoggingLazyGridPreviewUiModel(id = 2L, name = "item2"),
            LoggingLazyGridPreviewUiModel(id = 3L, name = "item3")
        )
    )
    LoggingLazyGrid(
        items = items,
        key = { it.id },
        state = state
    ) {
        val itemKey = { _: Int, item: LoggingLazyGridPreviewUiModel -> item.id }
        items(
            count = items.size,
            key = LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x1(itemKey, items),
            span = null,
            contentType = LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x3(items),
            itemContent = LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x4(items)
        )
    }
}
