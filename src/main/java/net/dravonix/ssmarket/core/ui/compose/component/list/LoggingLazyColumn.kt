/*
 * Renders a paged LazyColumn and, whenever scrolling is idle and the pair of idle flag and item
 * count changes, reports the items that are at least half visible through onLog. Content is built
 * through UniqueKeyLazyListScope, which receives keyMapping; getVisibleItemsForLogging uses that
 * map to turn layout keys back into item keys before matching them to positions in items. The
 * column's measured root offset and height trim the viewport so that parts outside the window are
 * not counted. After the content, a footer item chosen by the paging state is appended, and
 * OnBottomReached calls fetchMore near the end of the list. Visible indices, the row coordinator
 * and the row state pool are shared through composition locals, and indices found in the row state
 * pool are left out of onLog.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomFail
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeEmpty
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeNoMore
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposePaging
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 스크롤이 멈췄을 때 노출 비율(50% 이상) 기준으로 보이는 아이템을 onLog 로 전달하는 LazyColumn.
 *
 * @param key 노출 아이템 매칭에 사용하는 아이템(T) key 함수
 */
@Composable
fun <T> LoggingLazyColumn(
    items: ImmutableList<T>,
    key: (T) -> Any,
    pagingState: ListPagingState,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    loggingState: LogItemState = rememberLogItemState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    buffer: Int = 6,
    fetchMore: () -> Unit = {},
    onErrorRetry: () -> Unit = fetchMore,
    onLog: (List<T>) -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    val view = LocalView.current
    // rememberUpdatedState lets the long-lived LaunchedEffect below read the latest items,
    // callbacks and paging state without restarting when they change.
    val currentList by rememberUpdatedState(items)
    val currentFetchMore by rememberUpdatedState(fetchMore)
    val currentOnLog by rememberUpdatedState(onLog)
    val currentPagingState by rememberUpdatedState(pagingState)

    // Root-relative top and height in pixels are written by onGloballyPositioned and read on each
    // idle emission to compute the hidden insets. Both stay 0 until the first layout.
    var lazyColumnOffsetInRootPx by remember { mutableIntStateOf(0) }
    var lazyColumnHeightPx by remember { mutableIntStateOf(0) }

    // Cleared and refilled on every run of the LazyColumn content lambda, so it holds only entries
    // for the current content when the logging flow reads it.
    val keyMapping = remember { mutableMapOf<Any, Any>() }
    // Replaced with the indices of every visible batch and exposed through
    // LocalColumnVisibleItemIndices. The value includes indices that are later excluded from
    // onLog.
    val visibleItemIndicesState = remember { mutableStateOf(emptySet<Int>()) }

    val coroutineScope = rememberCoroutineScope()
    // Remembered once, so it keeps the same instance and the composition's coroutine scope for the
    // life of this call.
    val coordinator = remember { RowLogCoordinator(coroutineScope) }
    // 행별 LogItemState 풀.
    val rowLoggingStates = remember { mutableMapOf<Int, LogItemState>() }

    CompositionLocalProvider(
        LocalColumnVisibleItemIndices provides visibleItemIndicesState,
        LocalRowLogCoordinator provides coordinator,
        LocalColumnRowLoggingStates provides rowLoggingStates,
    ) {
        LazyColumn(
            modifier = modifier
                .onGloballyPositioned { coordinates ->
                    lazyColumnOffsetInRootPx = coordinates.positionInRoot().y.roundToInt()
                    lazyColumnHeightPx = coordinates.size.height
                },
            state = lazyListState,
            contentPadding = currentPagingState.toContentPadding(contentPadding),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // Clearing before content runs ensures entries for removed items do not linger and
            // match stale layout keys.
            keyMapping.clear()

            val scope = UniqueKeyLazyListScope(this, keyMapping)
            content(scope)

            // Added after content, so the footer is always the last item. Its key never matches an
            // item key, so it is never logged.
            pagingStateItem(
                currentPagingState,
                currentFetchMore,
                onErrorRetry
            )
        }
    }

    // Skipped in preview or inspection mode, so previews never trigger fetchMore.
    if (!LocalInspectionMode.current) {
        lazyListState.OnBottomReached(
            pagingState = currentPagingState,
            buffer = buffer,
            fetchMore = currentFetchMore,
        )
    }

    // Keyed on lazyListState only. The flow emits (notScrolling, count) pairs, and
    // distinctUntilChanged with the idle filter means logging happens once per stop, and again if
    // the count changes while idle.
    LaunchedEffect(lazyListState) {
        snapshotFlow {
            val isScrollInProgress = lazyListState.isScrollInProgress
            val totalItemsCount = lazyListState.layoutInfo.totalItemsCount
            !isScrollInProgress to totalItemsCount
        }
            .distinctUntilChanged()
            .filter { (isNotScrolling, _) -> isNotScrolling }
            .map {
                // 컬럼이 뷰 영역 밖으로 벗어난 부분은 노출 영역에서 제외한다.
                val hiddenTopPx = (-lazyColumnOffsetInRootPx).coerceAtLeast(0)
                // The part of the column below the window. For example, offset 100, height 2000
                // and view height 1800 give 300 hidden pixels; an offset of -50 gives hiddenTopPx
                // 50.
                val hiddenBottomPx =
                    (lazyColumnOffsetInRootPx + lazyColumnHeightPx - view.height).coerceAtLeast(0)
                getVisibleItemsForLogging(
                    layoutInfo = lazyListState.layoutInfo,
                    items = currentList,
                    key = key,
                    additionalKeyToKeyMapping = keyMapping,
                    topInsetPx = hiddenTopPx,
                    bottomInsetPx = hiddenBottomPx,
                )
            }
            .collect { visibleItems ->
                visibleItemIndicesState.value = visibleItems.map { (index, _) -> index }.toSet()

                // 행 로깅 상태가 등록된 인덱스는 컬럼 로깅에서 제외한다.
                val columnLogItems = visibleItems
                    .filter { (index, _) -> index !in rowLoggingStates && index in currentList.indices }
                    .map { (_, item) -> item }

                // Empty batches are dropped, so onLog never receives an empty list.
                if (columnLogItems.isNotEmpty()) {
                    currentOnLog(columnLogItems)
                }
            }
    }
}

/**
 * Reads layoutInfo during composition, so the effect restarts when the last visible index or the
 * fetch eligibility changes. The fetch fires only in the LoadingMore or BottomError state.
 */
@Composable
private fun LazyListState.OnBottomReached(
    pagingState: ListPagingState,
    buffer: Int = 3,
    fetchMore: () -> Unit,
) {
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
    val shouldFetchState =
        pagingState is ListPagingState.LoadingMore || pagingState is ListPagingState.BottomError

    LaunchedEffect(lastVisibleItemIndex, shouldFetchState) {
        if (lastVisibleItemIndex == null) return@LaunchedEffect
        if (!shouldFetchState) return@LaunchedEffect

        // totalItemsCount includes the footer item. With 20 items and buffer 6, the threshold is
        // 13, so a last visible index of 14 calls fetchMore.
        if (lastVisibleItemIndex > layoutInfo.totalItemsCount - 1 - buffer) {
            fetchMore()
        }
    }
}

/**
 * In the Empty and Error states, the vertical padding is dropped and the left padding, computed
 * for LTR, is applied to both horizontal sides.
 */
private fun ListPagingState.toContentPadding(contentPadding: PaddingValues): PaddingValues {
    return if (this is ListPagingState.Empty || this is ListPagingState.Error) {
        PaddingValues(horizontal = contentPadding.calculateLeftPadding(LayoutDirection.Ltr))
    } else {
        contentPadding
    }
}

/**
 * Emits at most one footer item per state; Idle adds nothing.
 */
private fun LazyListScope.pagingStateItem(
    pagingState: ListPagingState,
    onFetch: () -> Unit,
    onErrorRetry: () -> Unit,
) {
    when (pagingState) {
        ListPagingState.Idle -> {
            // no op
        }

        ListPagingState.LoadingMore -> {
            item {
                ListItemComposePaging()
            }
        }

        is ListPagingState.BottomError -> {
            item {
                // Retry here calls onFetch, which is the fetchMore passed in, while the Error
                // state below uses onErrorRetry.
                ListItemComposeBottomFail(onRetry = onFetch)
            }
        }

        ListPagingState.NoMore -> {
            item {
                ListItemComposeNoMore()
            }
        }

        is ListPagingState.Empty -> {
            item {
                ListItemComposeEmpty()
            }
        }

        is ListPagingState.Error -> {
            item {
                // fillParentMaxHeight makes the error view fill the viewport height below a 72dp
                // top gap.
                DravonixErrorCase(
                    pagingState.code,
                    Modifier
                        .fillParentMaxHeight()
                        .padding(top = 72.dp),
                    onErrorRetry
                )
            }
        }
    }
}

/**
 * Returns (index in items, item) pairs in on-screen order, keeping only entries at least half
 * inside the inset-trimmed viewport.
 */
private fun <T> getVisibleItemsForLogging(
    layoutInfo: LazyListLayoutInfo,
    items: ImmutableList<T>,
    key: (T) -> Any,
    additionalKeyToKeyMapping: Map<Any, Any>,
    topInsetPx: Int = 0,
    bottomInsetPx: Int = 0,
): List<Pair<Int, T>> {
    val viewportStartOffset = layoutInfo.viewportStartOffset
    val viewportEndOffset = layoutInfo.viewportEndOffset

    // Groups positions by key, keeping list order, so repeated keys can be told apart by
    // occurrence.
    val keyToItemsMap: Map<Any, List<Pair<Int, T>>> = items
        .mapIndexed { index, item -> index to item }
        .groupBy { (_, item) -> key(item) }

    // 같은 key 가 여러 번 나오는 경우 몇 번째 항목까지 매칭했는지 기록한다.
    val keyOccurrenceMap = mutableMapOf<Any, Int>()

    return layoutInfo.visibleItemsInfo
        .mapNotNull { visibleItemInfo ->
            val itemSize = visibleItemInfo.size
            // Zero-height items are skipped, which also prevents a division by zero below.
            if (itemSize == 0) return@mapNotNull null

            // Layout keys rewritten by the scope are mapped back to the item key; otherwise the
            // layout key is used as is.
            val originalKey = additionalKeyToKeyMapping[visibleItemInfo.key] ?: visibleItemInfo.key

            val matchingItems = keyToItemsMap[originalKey] ?: return@mapNotNull null
            val occurrenceIndex = keyOccurrenceMap.getOrDefault(originalKey, 0)

            // The nth visible occurrence of a key takes the nth item with that key. For keys A, B,
            // A with both A entries on screen, they resolve to indices 0 and 2.
            val (realIndex, realItem) = matchingItems.getOrNull(occurrenceIndex) ?: return@mapNotNull null

            keyOccurrenceMap[originalKey] = occurrenceIndex + 1

            // Clamps the item to the viewport after removing the hidden insets. Viewport 0..1000,
            // offset 900 and size 200 give 900..1000, a ratio of 0.5, so the item is logged.
            val visibleTop = max(viewportStartOffset + topInsetPx, visibleItemInfo.offset)
            val visibleBottom = min(viewportEndOffset - bottomInsetPx, visibleItemInfo.offset + visibleItemInfo.size)
            val visibleRatio = (visibleBottom - visibleTop).coerceAtLeast(0).toFloat() / itemSize

            // Exactly half visible counts as exposed.
            if (visibleRatio >= 0.5f) {
                realIndex to realItem
            } else {
                null
            }
        }
}

@Composable
private fun Preview(
    @PreviewParameter(LoggingLazyColumnPreviewProvider::class) state: ListPagingState,
) {
    // Three sample items keyed by id, rendered with the same id as their lazy key, so the visible
    // keys match items directly.
    val items = listOf(
        LoggingLazyColumnPreviewUiModel(1L, "item1"),
        LoggingLazyColumnPreviewUiModel(2L, "item2"),
        LoggingLazyColumnPreviewUiModel(3L, "item3"),
    ).toImmutableList()
    LoggingLazyColumn(
        items = items,
        key = remember { { it: LoggingLazyColumnPreviewUiModel -> it.id } },
        pagingState = state,
    ) {
        itemsIndexed(
            items,
            key = { _, model -> model.id },
        ) { _, model ->
            BasicText(text = model.name)
        }
    }
}
