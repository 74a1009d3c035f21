/*
 * Shows the reservation home screen as a pull-to-refresh list built from one ReservationItems
 * value and caller callbacks. HomeScreen reads loading, paging and count values from items, then
 * fills a LazyColumn with a header, a title, an optional summary row, one row per list item and a
 * bottom spacer. A derived flag turns true when the last list entry scrolls into view, and a
 * LaunchedEffect turns that change into one onLoadMore call. Row taps pass the item id to
 * onItemTap or onItemClick.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

@Composable
fun HomeScreen(
    isRefreshing: Boolean,
    items: ReservationItems,
    onRefresh: () -> Unit,
    onHistoryClick: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onItemTap: (Long) -> Unit,
    onItemClick: (Long) -> Unit,
) {
    // These values are read on each recomposition, so a new items value updates every one of them.
    val listItems = items.listItems
    val isDomeListLoading = items.isLoading()
    val hasMore = items.hasMore()
    val isEmpty = items.isEmpty()
    val historyCount = items.history().size
    val campCount = items.totalCount()

    SwipeRefresh(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        content = {
            val listState = rememberLazyListState()
            val shouldLoadMore = remember(hasMore, isDomeListLoading) {
                // derivedStateOf reruns when listState.layoutInfo changes but notifies readers
                // only when the Boolean flips. The remember keys rebuild it when hasMore or the
                // loading flag change, because those are captured as plain values.
                derivedStateOf {
                    // No paging is requested when nothing more can be fetched or a load is already
                    // in flight.
                    if (hasMore.not() || isDomeListLoading) {
                        return@derivedStateOf false
                    }

                    val layoutInfo = listState.layoutInfo
                    val totalItemsCount = layoutInfo.totalItemsCount

                    // Before the first layout there are no items, and a load must not be triggered
                    // yet.
                    if (totalItemsCount == 0) {
                        return@derivedStateOf false
                    }

                    val lastVisibleItem =
                        layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false

                    // Example: when not loading, with 10 list items the column holds 2 + 1 + 10 +
                    // 1 = 14 entries, so the flag is true once index 13, the bottom spacer, is
                    // visible.
                    lastVisibleItem.index >= totalItemsCount - 1
                }
            }

            LaunchedEffect(shouldLoadMore.value) {
                // The effect restarts on each change of the flag, and this check fires only on a
                // change to true. The flag must go false again before the next load.
                if (shouldLoadMore.value) {
                    onLoadMore()
                }
            }

            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
            ) {
                item {
                    VerticalSpacer(4.dp)
                    TopCompose()
                }

                item {
                    VerticalSpacer(20.dp)
                    TitleCompose(text = "보관 상품 리스트")
                    VerticalSpacer(8.dp)
                }

                // The summary row is left out while loading, which also lowers totalItemsCount by
                // one.
                if (isDomeListLoading.not()) {
                    item {
                        AnimatedCampList(campCount, historyCount, hasMore, onLoadMore)
                    }
                }

                itemsIndexed(
                    items = listItems,
                    itemContent = { index, item ->
                        when (item) {
                            is ReservationState -> {
                                // index counts within listItems, not within the LazyColumn, so
                                // this adds a top gap only above the first data row.
                                if (index == 0) {
                                    VerticalSpacer(12.dp)
                                }
                                ReservationFormContent(
                                    title = item.title,
                                    description = item.subtitle,
                                    null,
                                    enabled = item.enabled,
                                    isSelected = item.checked,
                                    buttonText = "",
                                    buttonTextColor = "",
                                    onCategoryClick = {},
                                    onWillClick = { onItemTap(item.id) },
                                    onWillIcon = { onItemClick(item.id) },
                                )
                                // This spaces rows apart but adds no gap after the last one.
                                if (index < listItems.lastIndex) {
                                    VerticalSpacer(8.dp)
                                }
                            }

                            is EmptyHistoryItem -> {
                                // fillParentMaxSize lets the empty notice fill the viewport
                                // instead of shrinking to its content.
                                ErrorCase(
                                    message = stringResource(R.string.loc_text_711),
                                    errorCaseState = ErrorCaseState.NOTICE,
                                    modifier = Modifier
                                        .fillParentMaxSize()
                                        .padding(top = 72.dp),
                                )
                            }

                            is ErrorListItem -> {
                                // The error case fills the viewport like the empty notice, and
                                // retry is handed to onRetry.
                                DravonixErrorCase(
                                    sideEffect = item.sideEffect,
                                    modifier = Modifier
                                        .fillParentMaxSize()
                                        .padding(top = 72.dp),
                                    onRetry = onRetry,
                                )
                            }

                            else ->
                                Unit
                        }
                    },
                )

                // This trailing spacer is the final entry, so its visibility is what triggers
                // paging.
                item {
                    VerticalSpacer(90.dp)
                }
            }
        },
    )
}
