/*
 * Renders a horizontally scrolling filter bar with a refresh chip, chips for the selected
 * goods-info options and chips for the visible filter groups, and overlays a fixed filter button
 * with a count badge at the row's end. NormalFilterBar prunes the summary's groups once per groups
 * change, then derives the selected options from the GoodsInfo group. Row width, paddings and
 * pendingScrollPx are shared with ChipRowItemContent, and a LaunchedEffect animates the list
 * whenever pendingScrollPx changes. filterBarLazyListState keeps a LazyListState and a
 * FilterSheetHost in step in both directions.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.network.FilterGroup.FilterType
import app.network.FilterPresets.DateRange
import kotlinx.coroutines.flow.collectLatest
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun NormalFilterBar(
    summary: UsageSummary,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    selectedIds: List<Long> = emptyList(),
    hiddenTypes: List<FilterType> = emptyList(),
    onFilterClick: () -> Unit,
    onItemClick: (FilterOption) -> Unit,
    onGroupClick: (FilterGroup) -> Unit = {},
    onRefresh: () -> Unit
) {
    // Keyed on summary.groups, so the pruning runs again only when that list changes. All edits go
    // to the copy made by toMutableList, never to the summary's own list.
    val groupsMutable =
        remember(summary.groups) {
            val groups = summary.groups.toMutableList()

            // True only when a GoodsInfo group holds an item that has the NormalItemId id and is
            // enabled; a disabled item with that id does not count.
            val hasGoodsInfo = summary.groups.any {
                it.type == FilterType.GoodsInfo &&
                        it.items.any { item -> item.id == NormalItemId && item.enabled }
            }

            val hasCategory = summary.groups.any {
                it.type == FilterType.Category && it.items.any { item -> item.enabled }
            }

            val firstKey = DispatchKey.value()
            val secondKey = DispatchKey.value()
            val thirdKey = DispatchKey.value()
            // The group adjustments only apply when the dispatched check allows them
            if (MethodDispatcher.dispatch(
                    DispatchKey.value(),
                    arrayOf<Any?>(),
                    1409194189,
                    firstKey,
                    thirdKey,
                    secondKey,
                    -1409194187
                ) as Boolean
            ) {
                // Example: if GoodsInfo has an enabled NormalItemId item, every Category group is
                // dropped. Otherwise, if some Category has any enabled item, the NormalItemId item
                // is stripped from a copy of GoodsInfo, and that copy goes to replaceGroup. If
                // neither holds, the groups stay as they are.
                if (hasGoodsInfo) {
                    groups.removeIf { it.type == FilterType.Category }
                } else if (hasCategory) {
                    FilterSuggestionListUtils.findGroup(
                        groups,
                        FilterType.GoodsInfo
                    )?.let { goodsInfo ->
                        val items = goodsInfo.items.toMutableList()
                        items.removeIf { it.id == NormalItemId }
                        FilterSuggestionListUtils.replaceGroup(groups, goodsInfo.copy(items = items))
                    }
                }
            }
            groups
        }

    // With no selected ids, every FilterOption in GoodsInfo counts as selected. With ids [5, 9]
    // and items ordered 9, 5, 7, the result is [5, 9], because it follows selectedIds order.
    // Unknown ids are dropped, and a repeated id repeats its chip. A missing GoodsInfo group makes
    // first throw, which yields an empty list.
    val selectedOptions = try {
        if (selectedIds.isEmpty()) {
            groupsMutable.first { it.type == FilterType.GoodsInfo }.items.filterIsInstance<FilterOption>()
        } else {
            val goodsInfo =
                groupsMutable.first { it.type == FilterType.GoodsInfo }

            selectedIds.mapNotNull { id ->
                goodsInfo.items.firstOrNull { it.id == id }
            }.filterIsInstance<FilterOption>()
        }
    } catch (e: NoSuchElementException) {
        emptyList()
    }

    val density = LocalDensity.current
    val layoutDir = LocalLayoutDirection.current

    // Holds 0 until the row's first layout; after that it is refreshed on every positioning at the
    // onGloballyPositioned callback below.
    val rowWidthPx = remember { mutableFloatStateOf(0f) }

    // The 64dp end padding lets the last chip scroll clear of most of the 72dp filter overlay
    // drawn at the row's end.
    val paddingValues = remember {
        PaddingValues(
            start = 16.dp,
            end = 64.dp
        )
    }

    // Resolved against the current layout direction, so start and end map to the correct physical
    // side in right-to-left layouts.
    val startPaddingPx = with(density) {
        paddingValues.calculateStartPadding(layoutDir).toPx()
    }
    val endPaddingPx = with(density) {
        paddingValues.calculateEndPadding(layoutDir).toPx()
    }

    // Null means no scroll is requested. A non-null value is a pixel delta that the LaunchedEffect
    // at the end of the Box animates. Writing the same value again does not restart that effect,
    // because its key does not change.
    val pendingScrollPx = remember { mutableStateOf<Float?>(null) }

    val itemSpacing = 4.dp

    Column(modifier = modifier) {
        Box(
            modifier = Modifier.background(DravonixColor.primary04)
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned {
                        rowWidthPx.floatValue = it.size.width.toFloat()
                    },
                state = listState,
                contentPadding = paddingValues
            ) {
                // The item is emitted even when summary.refreshable is false, so the option chips
                // start at index 1 either way.
                item(key = "refresh") {
                    if (summary.refreshable) {
                        chipOutlineSmall01(net.dravonix.designsystem.R.drawable.ic_refresh_1, onRefresh)
                    }
                }

                // The four arguments fill LazyListScope.items' count, key, contentType and content
                // slots. The content receives the paddings, rowWidthPx and pendingScrollPx,
                // through which it can ask the row to scroll.
                items(
                    selectedOptions.size,
                    IndexedItemMapper({ option: FilterOption -> option }, selectedOptions),
                    NullItemKeyMapper(selectedOptions),
                    ChipRowItemContent(
                        selectedOptions,
                        summary,
                        itemSpacing,
                        onItemClick,
                        density,
                        startPaddingPx,
                        listState,
                        endPaddingPx,
                        pendingScrollPx,
                        rowWidthPx
                    )
                )

                // Recomputed on each composition of the row content, and groups whose type is
                // listed in hiddenTypes are left out.
                val visibleGroups = groupsMutable
                    .filter { !hiddenTypes.contains(it.type) }
                items(
                    visibleGroups.size,
                    IndexedValueMapper({ group: FilterGroup -> group }, visibleGroups),
                    NullKeyMapper(visibleGroups),
                    ChipItemContent(visibleGroups, summary, selectedOptions, itemSpacing, onGroupClick)
                )
            }

            // Fades from transparent to the bar color over the overlay's first
            // PixelConverter.toPx(15) pixels, so chips passing under the overlay blend into it.
            val brush = Brush.horizontalGradient(
                colors = listOf(DravonixColor.transparent, DravonixColor.primary04),
                startX = 0f,
                endX = PixelConverter.toPx(15)
            )

            // The filter chip shows the count as a badge once anything is set
            val chipModifier = if (summary.count <= 0) {
                // Both branches share size and alignment. Only a positive count adds the badge,
                // offset 3dp left and 5dp down.
                Modifier
                    .height(32.dp)
                    .width(40.dp)
                    .align(Alignment.Center)
            } else {
                Modifier
                    .height(32.dp)
                    .width(40.dp)
                    .align(Alignment.Center)
                    .badge(summary.count, DpOffset(x = (-3).dp, y = 5.dp))
            }

            Box(
                modifier = Modifier
                    .background(brush)
                    .height(56.dp)
                    .width(72.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(enabled = false) {}
            ) {
                // The chip is given a single-space label beside the filter icon and is always
                // drawn unselected.
                chipOutlineSmall01(
                    " ",
                    onFilterClick,
                    chipModifier,
                    R.drawable.ic_filter_16_ver01,
                    selected = false
                )
            }

            // Restarts whenever pendingScrollPx changes. A null target does nothing, and a
            // non-null one scrolls the row by that many pixels.
            LaunchedEffect(pendingScrollPx.value) {
                val target = pendingScrollPx.value
                if (target != null) {
                    listState.animateScrollBy(target)
                }
            }
        }

        HorizontalDivider(
            color = DravonixColor.g20,
            thickness = 1.dp
        )
    }
}

/**
 * Starts the list at the host's pageIndex and initialScrollOffset, reports the list's scroll
 * position back through SelectionStateSuspend, and moves the list through ScrollToItemSuspend when
 * the host's position changes.
 */
@Composable
fun filterBarLazyListState(
    filterHost: FilterSheetHost
): LazyListState {

    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex =
            filterHost.pageIndex.value,
        initialFirstVisibleItemScrollOffset =
            filterHost.initialScrollOffset.value
    )

    LaunchedEffect(lazyListState) {
        // Emits each new (index, offset) pair. collectLatest cancels a still-running handler once
        // a newer pair arrives.
        snapshotFlow {
            lazyListState.firstVisibleItemIndex to
                    lazyListState.firstVisibleItemScrollOffset
        }.collectLatest(SelectionStateSuspend(filterHost))
    }

    // Restarts whenever either host value changes. When the list already sits at that index and
    // offset, nothing is collected, so a position the list reported itself does not trigger
    // another scroll.
    LaunchedEffect(
        filterHost.pageIndex.value,
        filterHost.initialScrollOffset.value
    ) {
        // Follow the host's position only while the list is not already there
        if (lazyListState.firstVisibleItemIndex != filterHost.pageIndex.value ||
            lazyListState.firstVisibleItemScrollOffset != filterHost.initialScrollOffset.value
        ) {
            snapshotFlow {
                filterHost.pageIndex.value to
                        filterHost.initialScrollOffset.value
            }.collectLatest(ScrollToItemSuspend(lazyListState))
        }
    }

    return lazyListState
}

/**
 * As a top-level property, it is read from DateRange.get() once, when this file's class is
 * initialized.
 */
private val NormalItemId = DateRange.get().id
