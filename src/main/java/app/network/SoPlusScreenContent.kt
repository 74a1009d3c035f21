/*
 * Draws a screen made of a header, an infinite list whose rows are chosen by item type, an
 * optional bottom bar for checking all orders, and a go-to-top button. Content comes in through
 * params and usage, and every user action leaves through a callback lambda. The only state the
 * screen keeps is the list scroll position, which the list drives and the go-to-top button both
 * reads and animates back to the first item.
 */
package app.network

import net.dravonix.ssmarket.R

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/**
 * containerHeight is read as pixels by the offset lambdas below and lifts both bottom overlays by
 * that amount. scope runs the go-to-top scroll animation, because animateScrollToItem suspends and
 * cannot run directly in a click handler. onScrollToTop is called right after that launch, so it
 * runs before the animation ends.
 */
@Composable
private fun SoPlusScreen(
    params: LoadParams,
    containerHeight: Int,
    scope: CoroutineScope,
    onScrollToTop: () -> Unit,
    usage: UsageSummary,
    onConnected: () -> Unit,
    onOrderClick: (OrderItem) -> Unit,
    onSearch: () -> Unit,
    onLoadMore: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (SoPlusEvent) -> Unit,
    onRefresh: () -> Unit,
    onAgree: () -> Unit,
    onOrderAllClick: () -> Unit,
) {
    // Remembered across recompositions so the scroll position survives, and shared with GoTop,
    // which checks canScrollBackward and scrolls back to item 0.
    val listState = rememberLazyListState()
    // Connects the list's nested scrolling to an enclosing View-based scrolling parent and is
    // attached to the list through nestedScroll.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // A Box lets the bottom bar and the FAB sit over the column, each aligned to the bottom edge.
    Box(
        modifier = Modifier,
    ) {
        // Header on top and list below: weight(1f) gives the list all remaining height, and its
        // 52dp bottom padding keeps the last rows clear of the overlaid area.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 헤더
            SoPlusScreenHeader(
                usage = usage,
                params.headerData,
                onActionBtnClick = onConnected,
                onFilterClick = onOrderClick,
                onSearchBtnClick = onSearch
            )
            // 주문 목록
            InfiniteList(
                items = params.items,
                onLoadMore = onLoadMore,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 52.dp)
                    .nestedScroll(nestedScrollConnection),
                listState = listState,
                contentPadding = PaddingValues(0.dp),
                itemContent = { _, item ->
                    when (item) {
                        is BulletInfoItem -> {
                            // The bullet info row gets onBack as its only callback.
                            BulletInfo(onBack)
                        }

                        is SoPlusEvent -> {
                            // Each field is read from the event through its accessor, and the
                            // timestamp is formatted with a full date-to-seconds pattern. A tap
                            // anywhere on the row passes the whole event to onItemClick.
                            SoPlusItemView(
                                connectionStatus = item.status(),
                                dateTime = item.dateTime.toDisplayDateTime("yyyy-MM-dd HH:mm:ss"),
                                title = item.title(),
                                expiredAt = item.expiredAt(),
                                rewardPoint = item.rewardPoint(),
                                isObtainable = item.isObtainable(),
                                isCompleted =  item.isCompleted(),
                                onContainerClick = {
                                    onItemClick(item)
                                }
                            )
                        }

                        is TypedLabel -> {
                            // Empty-result row: the text depends on whether usage reports an
                            // active search, so an empty search asks the user to change the
                            // conditions instead of saying there are no orders.
                            ErrorCase(
                                message = if (usage.isSearching()) "검색 결과가 없습니다.\n검색 조건을 변경해주세요." else "주문 내역이 없어요.",
                                state = ErrorCaseState.NOTICE,
                                modifier = Modifier.padding(top = 72.dp)
                            )
                        }

                        is ApiErrorState -> {
                            // Error rows branch on the numeric code, and all three branches keep
                            // the same 72dp top spacing.
                            when (item.errorCode) {
                                // Code 220 is the only case with an agree button, and that button
                                // calls onAgree.
                                220 -> {
                                    ErrorCase(
                                        modifier = Modifier.padding(top = 72.dp),
                                        message = item.errorMessage(),
                                        buttonText = "계정 정보 연동 약관 동의",
                                        state = ErrorCaseState.NOTICE,
                                        onButtonClick = onAgree
                                    )
                                }

                                // Code 221 shows the item's message alone with no button, so this
                                // row offers no action.
                                221 -> {
                                    ErrorCase(
                                        modifier = Modifier.padding(top = 72.dp),
                                        message = item.errorMessage(),
                                        state = ErrorCaseState.NOTICE
                                    )
                                }

                                else -> {
                                    // Every other code uses the refresh style. A blank message
                                    // falls back to a string resource, and the button calls
                                    // onRefresh.
                                    ErrorCase(
                                        modifier = Modifier.padding(top = 72.dp),
                                        message = item.errorMessage().ifBlank { stringResource(R.string.loc_text_1898) },
                                        state = ErrorCaseState.REFRESH,
                                        buttonText = stringResource(R.string.loc_text_2407),
                                        onButtonClick = onRefresh,
                                    )
                                }
                            }
                        }

                        // 처리하지 않는 항목은 false를 돌려준다
                        else -> return@InfiniteList false
                    }
                    true
                }
            )
        }
        // The bar is drawn only while params asks for it. GoTop's bottom padding follows the same
        // flag (80dp versus 12dp), so the button stays above the bar when the bar is shown.
        if (params.showOrderAllButton) {
            // Aligned to the bottom and moved up by containerHeight pixels, so a value of 120
            // gives IntOffset(0, -120). This matches the GoTop offset, and both overlays share one
            // baseline.
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .offset { IntOffset(x = 0, y = -containerHeight) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider separates the bar from the list above it.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = DravonixColor.G20
                )
                // The padded background box is clickable too, so a tap on its 8dp margin around
                // the button also triggers onOrderAllClick.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DravonixColor.Primary04)
                        .padding(8.dp)
                        .clickable(
                            onClick = onOrderAllClick
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The filled button spans the width inside the padding and fires the same
                    // callback as its container.
                    btnFilledLarge01(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        text = "주문서 전체 확인하기",
                        onClick = onOrderAllClick
                    )
                }
            }
        }
        // FAB
        GoTop(
            enabled = !listState.isScrollInProgress && listState.canScrollBackward,
            modifier = Modifier
                .align(alignment = Alignment.BottomEnd)
                .offset { IntOffset(x = 0, y = -containerHeight) }
                .padding(
                    end = 12.dp,
                    bottom = if (params.showOrderAllButton) 80.dp else 12.dp
                ),
            onClick = {
                scope.launch { listState.animateScrollToItem(0) }
                onScrollToTop()
            },
        )
    }
}
