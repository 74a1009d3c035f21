/*
 * Shows a horizontal lazy list and watches its scroll and layout so that the items on screen can
 * be passed on for logging. On each layout pass the row records its height and window bounds in
 * snapshot state. A LaunchedEffect turns scroll, visible-count and position snapshots into a flow
 * and sends it through a filter stage and a mapping stage. It then collects the results with the
 * row's logging state, a coordinator from the composition and the latest onLog. Inside a column,
 * parentColumnItemIndex picks a logging state shared per column index, and
 * getVisibleItemsForRowLogging matches layout entries back to list items by key.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.network.FlowUtils
import app.network.ItemList
import app.network.ItemLists
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

@Composable
fun <T> LoggingLazyRow(
    items: ItemList<T>,
    key: (T) -> Any,
    modifier: Modifier = Modifier,
    isParentScrollInProgress: Boolean = false,
    parentColumnItemIndex: Int? = null,
    lazyListState: LazyListState = rememberLazyListState(),
    logItemState: LogItemState = rememberLogItemState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    bottomOffset: Dp = 0.dp,
    onLog: (List<T>) -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    val view = LocalView.current
    // These holders let the long-running effect below read the newest items, parent scroll flag
    // and callback without being restarted when they change.
    val currentList = rememberUpdatedState(items)
    val currentIsParentScrollInProgress = rememberUpdatedState(isParentScrollInProgress)
    val currentOnLog = rememberUpdatedState(onLog)
    // Written from onGloballyPositioned and read inside snapshotFlow, so a change in size or
    // position makes the flow re-evaluate.
    val rowHeightPx = remember { mutableIntStateOf(0) }
    val rowBoundsTop = remember { mutableFloatStateOf(0f) }
    val rowBoundsBottom = remember { mutableFloatStateOf(0f) }
    // A plain map, not snapshot state, shared by reference with the list scope and the mapping
    // stage, so both see the same entries.
    val keyMapping = remember { mutableMapOf<Any, Any>() }
    val bottomOffsetPx = with(LocalDensity.current) { bottomOffset.toPx() }

    val columnVisibleItemIndices = LocalColumnVisibleItemIndices.current
    val rowLogCoordinator = LocalRowLogCoordinator.current
    val columnRowLoggingStates = LocalColumnRowLoggingStates.current

    // Column index 기반 LogItemState 사용
    val effectiveLoggingState = if (parentColumnItemIndex != null && columnRowLoggingStates != null) {
        // The state is looked up in the shared map and stored there when absent, so a row composed
        // again for the same column index reuses the same LogItemState instead of starting fresh.
        remember(parentColumnItemIndex) {
            columnRowLoggingStates[parentColumnItemIndex] ?: LogItemState().also {
                columnRowLoggingStates[parentColumnItemIndex] = it
            }
        }
    } else {
        logItemState
    }

    LazyRow(
        modifier = modifier.onGloballyPositioned { coordinates ->
            rowHeightPx.intValue = coordinates.size.height
            // The height is recorded on every pass, but window bounds are read only while the
            // coordinates are attached; otherwise the previous top and bottom remain.
            if (coordinates.isAttached) {
                val bounds = coordinates.boundsInWindow()
                rowBoundsTop.floatValue = bounds.top
                rowBoundsBottom.floatValue = bounds.bottom
            }
        },
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Emptied before content runs again so that entries from earlier content do not survive;
        // the scope then fills it while items are declared.
        keyMapping.clear()
        val scope = UniqueKeyLazyListScope(this, keyMapping)
        content(scope)
    }

    // Only a new lazyListState restarts this effect; parentColumnItemIndex, key, view and
    // bottomOffsetPx are the values captured when it started.
    LaunchedEffect(lazyListState) {
        // (row and parent both idle, visible item count, parent visibility or rounded row top)
        val visibilityFlow = FlowUtils.adapt(
            snapshotFlow {
                // snapshotFlow emits only when the Triple differs from the previous one, so for
                // example a scroll that ends with the same visible count still emits because the
                // first element turns true.
                val isScrolling = lazyListState.isScrollInProgress
                val visibleItemCount = lazyListState.layoutInfo.visibleItemsInfo.size
                // Null when the row has no parent index; the Triple then carries the rounded top
                // instead, so a top-level row re-emits after moving vertically by about a whole
                // pixel.
                val isParentVisible = parentColumnItemIndex?.let {
                    columnVisibleItemIndices.value.contains(it)
                }
                Triple(
                    !isScrolling && !currentIsParentScrollInProgress.value,
                    visibleItemCount,
                    isParentVisible ?: rowBoundsTop.floatValue.roundToInt(),
                )
            },
        )
        val filteredFlow = LoggingLazyRowLoggingLazyRowInvokeSuspendInlinedFilterClosure4x1x1(visibilityFlow)
        val visibleItemsFlow = LoggingLazyRowLoggingLazyRowInvokeSuspendInlinedMapClosure4x1x1(
            filteredFlow,
            parentColumnItemIndex,
            view,
            bottomOffsetPx,
            lazyListState,
            key,
            keyMapping,
            rowBoundsTop,
            rowBoundsBottom,
            rowHeightPx,
            currentList,
        )
        // Collection suspends for as long as the effect runs, which stops when lazyListState
        // changes or the row leaves composition.
        visibleItemsFlow.collect(
            LoggingLazyRowLoggingLazyRowClosure4x1x4(
                effectiveLoggingState,
                parentColumnItemIndex,
                rowLogCoordinator,
                currentOnLog,
                currentList,
            ),
        )
    }
}

/**
 * Returns index and item pairs for entries that are at least half inside the viewport, in layout
 * order.
 */
internal fun <T> getVisibleItemsForRowLogging(
    info: LazyListLayoutInfo,
    items: ItemList<T>,
    key: (T) -> Any,
    keyMapping: Map<Any, Any>,
): List<Pair<Int, T>> {
    val start = info.viewportStartOffset
    val end = info.viewportEndOffset
    val itemsWithIndices = items.mapIndexed { index, item -> index to item }
    // Items that share a key are grouped in list order, and usedIndices hands out the next one of
    // them to each layout entry with that key.
    val itemsByKey = itemsWithIndices.groupBy { key(it.second) }
    val usedIndices = mutableMapOf<Any, Int>()

    return buildList {
        info.visibleItemsInfo.forEach { itemInfo ->
            if (itemInfo.size == 0) return@forEach

            // A layout key that appears in keyMapping is first translated back; keys with no entry
            // are used as they are.
            val baseKey = keyMapping[itemInfo.key] ?: itemInfo.key
            val candidates = itemsByKey[baseKey] ?: return@forEach
            val nextOccurrence = usedIndices[baseKey] ?: 0
            val matchingItem = candidates.getOrNull(nextOccurrence) ?: return@forEach

            // The occurrence counter moves on even if the item later fails the ratio test, so the
            // next entry with the same key gets the next list item.
            usedIndices[baseKey] = nextOccurrence + 1

            val visibleStart = maxOf(start, itemInfo.offset)
            val visibleEnd = minOf(end, itemInfo.offset + itemInfo.size)
            val visibleSize = visibleEnd - visibleStart
            // With a viewport of 0 to 1000, an item at offset 900 of size 200 is visible from 900
            // to 1000, a ratio of 0.5, so it is added; zero-size entries were skipped earlier to
            // avoid dividing by zero.
            val visibleRatio = visibleSize.coerceAtLeast(0).toFloat() / itemInfo.size

            if (visibleRatio >= 0.5f) {
                add(matchingItem)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Three sample models with distinct ids, placed in the first item of a column whose scroll
    // flag is passed to the row.
    val items = ItemLists.fromIterable(
        listOf(
            LoggingLazyRowPreviewUiModel(1L, "item1"),
            LoggingLazyRowPreviewUiModel(2L, "item2"),
            LoggingLazyRowPreviewUiModel(3L, "item3"),
        ),
    )

    val columnState = rememberLazyListState()

    LazyColumn(
        state = columnState,
    ) {
        // 첫 번째 아이템 - LoggingLazyRow
        item {
            LoggingLazyRow(
                items = items,
                key = { it.id },
                isParentScrollInProgress = columnState.isScrollInProgress,
            ) {
                // Keys each entry by the model id alone, ignoring the index.
                val itemKey = { _: Int, model: LoggingLazyRowPreviewUiModel -> model.id }
                items(
                    items.size,
                    LoggingLazyRowPreviewLambdaInlinedItemsIndexedDefaultClosure0x0x0x1x0x1(itemKey, items),
                    LoggingLazyRowPreviewLambdaInlinedItemsIndexedDefaultClosure0x0x0x1x0x2(items),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        LoggingLazyRowPreviewLambdaInlinedItemsIndexedDefaultClosure0x0x0x1x0x3(items),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
