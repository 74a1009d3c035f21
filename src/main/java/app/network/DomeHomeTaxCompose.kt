package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.component.SwipeRefresh

/**
 * 홈택스 정산 Composable
 *
 * 홈택스 정산 결과를 표시하고 항목 선택 및 새로고침을 지원합니다.
 * Pull-to-refresh 기능과 로딩/에러/성공 상태를 처리합니다.
 *
 * @param state 홈택스 정산 상태
 * @param isRefreshing 새로고침 로딩 상태
 * @param onFirstClick 첫 번째 항목 선택 콜백
 * @param onSecondClick 두 번째 항목 선택 콜백
 * @param onThirdClick 세 번째 항목 선택 콜백
 * @param onFourthClick 네 번째 항목 선택 콜백
 * @param onSummaryClick 결제 정보 영역의 두 번째 콜백
 * @param onRefresh 새로고침 및 에러 재시도 콜백
 */
@Composable
fun DomeHomeTaxCompose(
    state: SettlementState,
    isRefreshing: Boolean = false,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    onThirdClick: () -> Unit = {},
    onFourthClick: () -> Unit = {},
    onSummaryClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    val stateFlow = state.status
    val items = state.items
    // Indexes amounts directly, so selectedIndex must lie in 0 until amounts.size; an empty
    // amounts list or an out-of-range index throws here.
    val selectedAmount = state.amounts[state.selectedIndex]
    val remainingAmount = state.remainingAmount
    val headerTitle = state.headerTitle
    val footerTitle = state.footerTitle
    // Refresh and the error retry button both call onRefresh, so a retry from the failure view
    // behaves the same as a pull.
    SwipeRefresh(
        isRefreshing = isRefreshing,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        onlySwipeFromTop = stateFlow is Status2.Failure,
        onRefresh = onRefresh,
    ) {
        HometaxSettlementList(
            usedAmount = selectedAmount,
            totalAmount = state.totalAmount,
            hasPrevious = state.selectedIndex != 0,
            hasNext = state.selectedIndex != state.amounts.size - 1,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick,
            onThirdClick = onThirdClick,
            stateFlow = stateFlow,
            items = items,
            remainingAmount = remainingAmount,
            expiredAmount = state.expiredAmount,
            headerTitle = headerTitle,
            footerTitle = footerTitle,
            onFourthClick = onFourthClick,
            onSummaryClick = onSummaryClick,
            onErrorRetry = onRefresh
        )
    }
}
