/*
 * Renders a refreshable store order list from a DomeStoreOrderListUiState. A sticky header with
 * tabs, search and edit controls sits above an infinitely loading list, and an edit-mode action
 * bar and a go-to-top button float over the bottom of the list. All data comes from the caller.
 * The screen owns only scroll state and a coroutine scope, and it forwards every user action
 * through its callback parameters. Each list entry is dispatched by type to an order row, a
 * caller-supplied footer, or an error view whose retry action reuses the refresh callback.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.component.StickyCompose
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.component.StoreOrderItemCompose
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

import app.network.ApiErrorState as ErrorItem
import app.network.BottomNoMoreItem as FooterItem

/**
 * Apart from scroll position, every flag and list comes in through uiState or the parameters, and
 * the defaults let it be called with almost no arguments, as the preview does. bottomInset is
 * applied through IntOffset, so it is a pixel amount that lifts the bottom overlays; 0 leaves them
 * at the bottom edge.
 */
@Composable
internal fun DomeStoreOrderListScreen(
    isRefreshing: Boolean = false,
    uiState: DomeStoreOrderListUiState = DomeStoreOrderListUiState(),
    isSearchEnabled: Boolean = true,
    isParcelSelected: Boolean = true,
    bottomInset: Int = 0,
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onTabSelected: (DomeStoreOrderListUiState.TabType) -> Unit = {},
    onEditClick: () -> Unit = {},
    onParcelSelectedChange: (Boolean) -> Unit = {},
    onAllSelectedClick: () -> Unit = {},
    onItemClick: (Long) -> Unit = {},
    onCounselButtonClick: (DomeStoreOrderListItemUiModel) -> Unit = {},
    onPartialRefundButtonClick: (DomeStoreOrderListItemUiModel) -> Unit = {},
    onItemCheck: (Long) -> Unit = {},
    onStateChangeClick: () -> Unit = {},
    onEditCancelClick: () -> Unit = {},
    onGoTopClick: () -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    // Pull-to-refresh wraps the whole screen. onRefresh is also wired to the error view's retry
    // button below, so both paths trigger the same reload.
    SwipeRefresh(
        refreshing = isRefreshing,
        modifier = Modifier.background(DravonixColor.primary04),
        onRefresh = onRefresh,
    ) {
        // Created inside the refresh content so the list and the go-to-top button share one scroll
        // state: GoTop reads it for visibility and scrolls it back to the top.
        val listState = rememberLazyListState()
        // Links the list's nested scrolling to an enclosing Android View hierarchy, so a
        // View-based parent can react to scrolls of this list.
        val nestedScrollConnection = rememberNestedScrollInteropConnection()
        // Needed because the go-to-top click must run a suspend scroll animation, which cannot be
        // called from a plain click callback.
        val scope = rememberCoroutineScope()

        // Children drawn later paint on top, so the edit bar and go-to-top button overlay the list
        // column.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Arguments are positional, so their order must match StickyCompose's parameter
                // list. The empty flag counts only order rows, so a list holding just a footer or
                // error entry still reports empty.
                StickyCompose(
                    uiState.newOrderCount,
                    uiState.searchText,
                    isSearchEnabled,
                    uiState.tabType,
                    uiState.isParcelSelected,
                    uiState.isEditMode,
                    uiState.items.filterIsInstance<DomeStoreOrderListItemUiModel>().isEmpty(),
                    uiState.isAllItemSelected(),
                    onSearchClick,
                    onTabSelected,
                    onEditClick,
                    onEditCancelClick,
                    onParcelSelectedChange,
                    onAllSelectedClick,
                )

                // The list mixes order rows, footer entries and error entries. InfiniteList
                // decides when to call onLoadMore for the next page, and the nestedScroll modifier
                // routes its scrolls through the interop connection.
                InfiniteList(
                    list = uiState.items,
                    onLoadMore = onLoadMore,
                    modifier = Modifier
                        .fillMaxWidth()
                        .nestedScroll(nestedScrollConnection),
                    state = listState,
                    values = PaddingValues(0.dp),
                ) { _, item ->
                    // Returns whether the item was rendered
                    when (item) {
                        is DomeStoreOrderListItemUiModel -> {
                            // Positional arguments again. The boolean before the callbacks is true
                            // when the row's status value equals the selected tab's statusValue.
                            // Each lambda captures this item and passes its orderNum, or the whole
                            // model, upward.
                            StoreOrderItemCompose(
                                item.isDateVisible,
                                item.dateString,
                                item.status,
                                item.tags,
                                item.imageUrl,
                                item.storeName,
                                item.goodsName,
                                item.goodsPrice,
                                item.getChatCountString(),
                                isParcelSelected,
                                { onItemClick(item.orderNum) },
                                item.getBottomButtonText(),
                                item.isSinsangPlus,
                                item.showStateChangedBadge,
                                item.countryName,
                                item.isEditMode,
                                item.isChecked,
                                uiState.tabType.statusValue == item.status.value,
                                { onCounselButtonClick(item) },
                                { onPartialRefundButtonClick(item) },
                                { onItemCheck(item.orderNum) },
                            )
                            true
                        }
                        is FooterItem -> {
                            // An 8dp gray band separates the last order row from the footer
                            // content.
                            HorizontalDivider(
                                color = DravonixColor.g10,
                                thickness = 8.dp,
                            )

                            // Content comes from the caller; the preview passes an empty one.
                            footer()
                            true
                        }
                        is ErrorItem -> {
                            HorizontalDivider(
                                color = DravonixColor.g10,
                                thickness = 8.dp,
                            )
                            // Shows the error entry's description with an ErrorCaseState.REFRESH
                            // button that calls onRefresh. This is the same reload path as
                            // pull-to-refresh. The top padding places it 72dp below the divider.
                            ErrorCase(
                                item.description,
                                "재시도",
                                ErrorCaseState.REFRESH,
                                onRefresh,
                                Modifier.padding(top = 72.dp),
                            )
                            true
                        }
                        else -> false
                    }
                }
            }

            // The action bar exists only in edit mode. It is aligned to the bottom and lifted
            // bottomInset pixels by a negative y offset.
            if (uiState.isEditMode) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset { IntOffset(x = 0, y = -bottomInset) },
                ) {
                    HorizontalDivider(
                        color = DravonixColor.g20,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The whole bar is clickable only when at least one item is selected and the
                    // tab is ORDER or PACKED_COMPLETE. On other tabs the bar still shows, empty
                    // and inert.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DravonixColor.primary04)
                            .padding(8.dp)
                            .clickable(
                                enabled = uiState.selectedItemCount > 0 &&
                                    (uiState.tabType == DomeStoreOrderListUiState.TabType.ORDER ||
                                        uiState.tabType == DomeStoreOrderListUiState.TabType.PACKED_COMPLETE),
                                onClick = onStateChangeClick,
                            ),
                    ) {
                        val selectedItemCount = uiState.selectedItemCount

                        // Only ORDER and PACKED_COMPLETE get a label, each ending with the
                        // selected count; for example, ORDER with 3 selected ends in "(3)". Other
                        // tabs yield null, so no button is drawn.
                        val editModeButtonString = when (uiState.tabType) {
                            DomeStoreOrderListUiState.TabType.ORDER -> {
                                "포장완료 상태 변경하기 ($selectedItemCount)"
                            }
                            DomeStoreOrderListUiState.TabType.PACKED_COMPLETE -> {
                                "거래완료 상태 변경하기 ($selectedItemCount)"
                            }
                            else -> null
                        }

                        if (editModeButtonString != null) {
                            // Enabled only when selectedItemCount is above zero, and it calls the
                            // same onStateChangeClick as the surrounding bar.
                            btnFilledLarge01(
                                text = editModeButtonString,
                                onClick = onStateChangeClick,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                enabled = selectedItemCount > 0,
                            )
                        }
                    }
                }
            }

            // Visible only while the list is at rest and scrolled away from the top. In edit mode
            // its bottom padding grows from 12dp to 80dp so it clears the action bar, and it
            // shares the same bottomInset lift.
            GoTop(
                visible = !listState.isScrollInProgress && listState.canScrollBackward,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset { IntOffset(x = 0, y = -bottomInset) }
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 12.dp,
                        bottom = if (uiState.isEditMode) 80.dp else 12.dp,
                    ),
                onClick = {
                    scope.launch {
                        // animateScrollToItem suspends until the scroll completes, so onGoTopClick
                        // runs only after the first item is reached.
                        listState.animateScrollToItem(0)
                        onGoTopClick()
                    }
                },
            )
        }
    }
}

/** Sample states for [Preview]: one new order and one packed order, then an empty list. */
private class ScreenPreviewParamProvider : PreviewParameterProvider<DomeStoreOrderListUiState> {
    /**
     * The getter builds a new sequence on each read. The second state uses all defaults, which
     * gives the empty-list layout.
     */
    override val values: Sequence<DomeStoreOrderListUiState>
        get() = sequenceOf(
            DomeStoreOrderListUiState(
                items = listOf(
                    DomeStoreOrderListItemUiModel(isDateVisible = true, dateString = "2025.12.31", status = DomeStoreOrderStatus.NEW_ORDER, storeName = "storeName", goodsName = "goodsName", goodsPrice = 123456),
                    DomeStoreOrderListItemUiModel(status = DomeStoreOrderStatus.PACKED_COMPLETE, storeName = "storeName", goodsName = "goodsName", goodsPrice = 10000, chatCount = 3),
                ),
            ),
            DomeStoreOrderListUiState(),
        )
}

/**
 * Renders the screen once per state from ScreenPreviewParamProvider, with every callback left at
 * its no-op default.
 */
@Composable
private fun Preview(
    @PreviewParameter(ScreenPreviewParamProvider::class)
    uiState: DomeStoreOrderListUiState,
) {
    DomeStoreOrderListScreen(
        uiState = uiState,
        footer = {},
    )
}
