package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * 홈택스 리스트 빌더
 *
 * 홈택스 정산 화면의 LazyList 아이템들을 구성합니다.
 * 로딩/성공/에러 상태에 따라 적절한 UI를 표시합니다.
 *
 * @param stateFlow 홈택스 정산 상태
 * @param items 정산 아이템 리스트
 * @param usedAmount 사용 금액
 * @param remainingAmount 한도 금액
 * @param expiredAmount 소멸예정금액
 * @param headerTitle 헤더 타이틀
 * @param footerTitle 푸터 타이틀
 * @param onFirstClick 첫 번째 항목 선택 콜백
 * @param onSecondClick 두 번째 항목 선택 콜백
 * @param onThirdClick 세 번째 항목 선택 콜백
 * @param onFourthClick 네 번째 항목 선택 콜백
 * @param onErrorRetry 에러 재시도 콜백
 */
class HomeTaxListBuilder(
    private val stateFlow: Status2,
    private val items: List<SettlementItem2>,
    private val usedAmount: Long,
    private val totalAmount: Long,
    private val hasPrevious: Boolean,
    private val hasNext: Boolean,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val onThirdClick: () -> Unit,
    private val remainingAmount: Long,
    private val expiredAmount: Long,
    private val headerTitle: String,
    private val footerTitle: String,
    private val onFourthClick: () -> Unit,
    private val onSummaryClick: () -> Unit,
    private val onErrorRetry: () -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * The summary item is always emitted first, whatever the status, so the navigation header
     * stays visible during loading and failure.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HometaxSettlementItem(
                usedAmount = usedAmount,
                totalAmount = totalAmount,
                hasPrevious = hasPrevious,
                hasNext = hasNext,
                onFirstClick = onFirstClick,
                onSecondClick = onSecondClick,
                onThirdClick = onThirdClick,
            )
        }
        when (stateFlow) {
            // Loading adds nothing below the header; progress is shown only through the
            // SwipeRefresh isRefreshing flag.
            Status2.Loading -> {}
            is Status2.Failure -> {
                scope.item {
                    // fillParentMaxSize sizes the error view to the list viewport, so it fills the
                    // space under the header, offset by 72dp.
                    DravonixErrorCase(
                        errorMessage = stateFlow.message,
                        modifier = Modifier
                            .fillParentMaxSize()
                            .padding(top = 72.dp),
                        onClickRetry = onErrorRetry
                    )
                }
            }
            Status2.Ready -> {
                // An empty list in Ready shows the empty notice instead of PaymentInfo, so payment
                // info appears only when at least one item exists.
                if (items.isEmpty()) {
                    scope.item(content = EmptyNoticeSingletons.emptyItemContent())
                } else {
                    // PaymentInfo, divider and spacer share one item, so they scroll as a single
                    // block ahead of the rows.
                    scope.item {
                        PaymentInfo(
                            remainingAmount = remainingAmount,
                            expiredAmount = expiredAmount,
                            headerTitle = headerTitle,
                            footerTitle = footerTitle,
                            onFourthClick = onFourthClick,
                            onSummaryClick = onSummaryClick
                        )
                        HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
                        HomeTaxSpacer()
                    }
                    // Items are keyless, so each row is tracked by position; a reordered list
                    // recomposes rows rather than moving them.
                    scope.itemsIndexed(items) { _, item ->
                        SettlementItem(
                            settlementAmount = item.amount,
                            title = item.title,
                            dateInfo = item.date,
                            amountInfo = item.note,
                        )
                    }
                }
            }
        }
    }
}
