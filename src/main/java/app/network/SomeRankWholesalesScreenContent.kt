/*
 * Draws one paged screen from a PagingUiModel, choosing the layout by its status. When the status
 * is Ready, a category chip bar and divider sit above one of three bodies: an error view, an empty
 * notice, or a logging lazy list. A go-to-top button floats over that column. When the status is
 * Failure, the whole screen is a scrollable error view with a refresh action. Every user action is
 * sent through the single onEvent lambda, wrapped in a callback object. Each callback object is
 * remembered, keyed on the values it captures, so it is rebuilt only when those values change.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState
import net.dravonix.ssmarket.core.ui.compose.component.list.LoggingLazyColumn

@Composable
internal fun SomeRankWholesalesScreenContent(
    uiState: PagingUiModel,
    bottomInset: Int,
    listState: LazyListState,
    logState: LogItemState,
    coroutineScope: ListScrollScope,
    onEvent: (logEvent: String?) -> Unit,
    nestedScrollConnection: NestedScrollConnection
) {
    // Only Ready and Failure produce any UI; every other status falls to the else branch and draws
    // nothing.
    when (uiState.status) {
        is Status.Ready -> {
            // The outer Box exists so GoTop can be aligned to BottomEnd on top of the column
            // rather than stacked below it.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // indexOfFirst yields -1 when no category is marked selected, and that value
                    // is passed through unchanged.
                    tabBarChip01(
                        labels = uiState.categories.map { it.title },
                        selectedIndex = uiState.categories.indexOfFirst { it.selected },
                        modifier = Modifier.fillMaxWidth(),
                        onItemClick = remember(uiState, onEvent) {
                            // A new handler is built whenever uiState or onEvent changes, so it
                            // always sees the current category list.
                            ItemSelectHandler(uiState, onEvent)
                        }
                    )
                    HorizontalDivider(color = DravonixColor.G20)
                    // The error check runs before the empty check, so a failure is shown even when
                    // the content would also count as empty.
                    if (uiState.loadError is Status.Failure || uiState.pagingState is ListPagingState.Error) {
                        // weight(1f) gives this box all the height left below the chip bar and
                        // divider; verticalScroll lets the error content scroll within it.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                            contentAlignment = Alignment.TopStart
                        ) {
                            DravonixErrorCase(
                                code = when {
                                    // A Failure in loadError takes priority over a paging Error,
                                    // so its code is the one shown when both are present.
                                    uiState.loadError is Status.Failure -> uiState.loadError.code
                                    uiState.pagingState is ListPagingState.Error -> uiState.pagingState.code
                                    else -> 0
                                },
                                modifier = Modifier.padding(top = 72.dp),
                                onRetry = remember(onEvent) {
                                    // This in-body error retries through RetryCallback, unlike the
                                    // full-screen Failure branch below, which uses
                                    // RefreshCallback.
                                    RetryCallback(onEvent)
                                }
                            )
                        }
                    } else if (uiState.pagingState is ListPagingState.Empty ||
                        uiState.loadError is Status.Ready && uiState.topInfo.items.isEmpty()
                    ) {
                        // The notice shows when paging reports Empty, or when loadError is Ready
                        // and topInfo.items is empty; uiState.items is not consulted in that
                        // second test.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            ErrorCase(
                                message = stringResource(id = StringIds.loc_text_711),
                                state = ErrorCaseState.NOTICE,
                                modifier = Modifier.padding(top = 72.dp)
                            )
                        }
                    } else {
                        // The entry list is rebuilt only when uiState.items or uiState.topInfo
                        // changes; other uiState changes reuse the remembered list.
                        val items = remember(uiState.items, uiState.topInfo) {
                            buildList {
                                // Empty and then Reset lead the list only when there is at least
                                // one item, so no items gives an empty list.
                                if (uiState.items.isNotEmpty()) {
                                    add(StoreState.Empty)
                                    add(StoreState.Reset)
                                }
                                // For example, 7 items give Empty, Reset, Loaded 0 to 4, Idle,
                                // Loaded 5 and 6, which is 10 entries. With 3 items, idx never
                                // reaches 4, so no Idle entry is added.
                                uiState.items.forEachIndexed { idx, item ->
                                    add(StoreState.Loaded(item))
                                    // one extra entry right after the fifth item
                                    if (idx == 4) add(StoreState.Idle)
                                }
                            }.let(ListConverter::toStableList)
                        }
                        // The list takes the remaining height and joins the parent's nested
                        // scrolling through nestedScrollConnection; its 60dp bottom padding keeps
                        // the last rows clear of the bottom edge.
                        LoggingLazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .nestedScroll(nestedScrollConnection),
                            items = items,
                            keySelector = remember {
                                // The remember has no keys, so one key mapper is kept for as long
                                // as this call stays in the composition.
                                RankItemKeyMapper()
                            },
                            pagingState = uiState.pagingState,
                            state = listState,
                            contentPadding = PaddingValues(bottom = 60.dp),
                            logItemState = logState,
                            onClick = remember(onEvent) {
                                ClickCallback(onEvent)
                            },
                            onReload = remember(onEvent) {
                                ReloadCallback(onEvent)
                            },
                            onAction = remember(onEvent, uiState) {
                                // It is keyed on uiState as well as onEvent, so emitted actions
                                // reflect the current model.
                                ActionEmitter(onEvent, uiState)
                            },
                            listBuilder = remember(items, uiState, onEvent) {
                                // The builder gets the same items list passed to
                                // LoggingLazyColumn, so the rows it builds line up with the
                                // entries and keys the column uses.
                                WholesalesLazyListBuilder(
                                    items = items,
                                    uiState = uiState,
                                    onEvent = onEvent,
                                )
                            }
                        )
                    }
                }
                // The bottom bar height is converted from dp to whole pixels with the current
                // density. For example, 56dp at density 2 gives 112px.
                val bottomBarHeightPx = with(LocalDensity.current) {
                    dimensionResource(AppResources.Dimens.bottombar_height).roundToPx()
                }
                // The button shows only while the list is idle and not already at the top.
                GoTop(
                    display = !listState.isScrollInProgress && listState.canScrollBackward,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 12.dp, bottom = 32.dp)
                        .offset {
                            // The button is shifted up by the bottom bar height plus bottomInset
                            // in pixels.
                            IntOffset(
                                x = 0,
                                y = -(bottomBarHeightPx + bottomInset)
                            )
                        },
                    onClick = remember(
                        logState,
                        coroutineScope,
                        onEvent,
                        listState
                    ) {
                        // The callback captures the list state and scroll scope, so it is rebuilt
                        // when any of the four keys changes.
                        ScrollToTopCallback(
                            logItemState = logState,
                            coroutineScope = coroutineScope,
                            onEvent = onEvent,
                            listState = listState
                        )
                    }
                )
            }
        }

        is Status.Failure -> {
            // fillMaxSize with verticalScroll lets the full-screen error take the whole area and
            // scroll when its content is taller than the screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                DravonixErrorCase(
                    code = uiState.status.code,
                    modifier = Modifier.padding(top = 72.dp),
                    onRetry = remember(onEvent) {
                        // This retry uses RefreshCallback rather than the RetryCallback of the
                        // in-body error above.
                        RefreshCallback(onEvent)
                    }
                )
            }
        }

        else -> Unit
    }
}
