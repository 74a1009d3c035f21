/*
 * Renders the stock-inquiry answer screen from a caller-supplied
 * SomeInquiryStockAnswerConfirmUiState and reports every user action through callbacks, keeping no
 * state of its own. SomeInquiryStockAnswerConfirmScreen passes state.state to StatusContent, which
 * receives SuccessContent as its success slot. SuccessContent then shows either the goods list
 * with the two action buttons or a notice, depending on goodsList. The caller owns the refreshing
 * flag and must reset it after handling onRefresh.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * 재고문의 답변 확인 스크린.
 * 상단 바 + 답변 목록 + 하단 버튼(장바구니 담기/바로 구매하기).
 */
@Composable
fun SomeInquiryStockAnswerConfirmScreen(
    state: SomeInquiryStockAnswerConfirmUiState,
    refreshing: Boolean = false,
    onNavigationClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onItemClick: (OrderConfirmItem) -> Unit = {},
    onCartClick: () -> Unit = {},
    onBuyNowClick: () -> Unit = {},
) {
    // The weight(1f) on SwipeRefresh makes it take all height left below the top bar, so the list
    // and buttons fill the rest of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = "재고문의 답변",
            onBackClick = onNavigationClick,
        )
        // Pull-to-refresh is enabled only while state.state is Status2.Failure. The same onRefresh
        // is also given to StatusContent as onRetry, so both the gesture and a retry reach the
        // caller's single refresh handler.
        SwipeRefresh(
            refreshing = refreshing,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            enabled = state.state is Status2.Failure,
            content = {
                StatusContent(
                    status = state.state,
                    successContent = {
                        SuccessContent(
                            state = state,
                            onItemClick = onItemClick,
                            onCartClick = onCartClick,
                            onBuyNowClick = onBuyNowClick,
                        )
                    },
                    onRetry = onRefresh,
                )
            },
        )
    }
}

/**
 * Branches only on goodsList and never reads state.state, so it relies on StatusContent to call it
 * in the success case alone.
 */
@Composable
private fun SuccessContent(
    state: SomeInquiryStockAnswerConfirmUiState,
    onItemClick: (OrderConfirmItem) -> Unit = {},
    onCartClick: () -> Unit = {},
    onBuyNowClick: () -> Unit = {},
) {
    // An empty goodsList shows the notice instead, and the cart and buy buttons are not drawn at
    // all.
    if (state.goodsList.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) sizes the list to the height left after the unweighted bottom column is
            // measured, which keeps the buttons on screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                content = {
                    items(state.goodsList) { item ->
                        AnswerConfirmItemDummy(
                            item = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 20.dp),
                            onClick = { onItemClick(item) },
                        )
                        // This divider follows every row, the last one included.
                        HorizontalDivider(
                            color = DravonixColor.g10,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                },
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                    HorizontalDivider(
                        color = DravonixColor.g10,
                    )
                // LazyColumn 밖에 두어 스크롤과 무관하게 항상 노출
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DravonixColor.primary04)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The two buttons both use weight(1f), so they split the row width equally
                    // after the 8dp gap. Their callbacks take no argument, so the caller acts on
                    // its own state rather than on a chosen item.
                    btnFilledLarge01(
                        text = "장바구니 담기",
                        onClick = onCartClick,
                        modifier = Modifier.weight(1f),
                    )
                    btnFilledLarge01(
                        text = "바로 구매하기",
                        onClick = onBuyNowClick,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    } else {
        // Shown with NOTICE styling and a 72dp top offset when there are no goods to list.
        ErrorCase(
            stringResource(ResourceIds.StringIds.loc_text_711),
            ErrorCaseState.NOTICE,
            Modifier.padding(top = 72.dp),
        )
    }
}
