/*
 * Builds the coupon list's lazy rows from the UI state: the status picks which rows are added, and
 * a footer row is appended after them whatever the status.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

// Each item calls its row class, a composable function (a compiled-form cast of a composable lambda
// instance to the item content type does not hold under the Compose compiler).
internal class CouponListLazyContent(
    private val uiState: CouponListUiState,
    private val onSubmit: () -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onCouponCountClick: () -> Unit,
    private val onRetry: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Loading adds no rows, so only the footer shows until the status changes.
        when (uiState.status) {
            Status2.Loading -> {}
            Status2.Ready -> {
                val codeInput = CouponCodeInput(uiState = uiState, onSubmit = onSubmit, onValueChange = onCodeChange)
                p1.item { codeInput(this) }
                if (!uiState.coupons.isEmpty()) {
                    val summary = CouponSummaryRow(uiState = uiState)
                    p1.item { summary(this) }
                    val items: List<CouponInfo> = uiState.coupons
                    val row = CouponInfoItemContent(items)
                    // One row per loaded coupon, with no key and no content type, so rows are
                    // matched by position.
                    p1.items(items.size, null, { null }) { index -> row(this, index) }
                    // The count button appears only while fewer coupons are loaded than the total,
                    // e.g. 10 of 25; at 25 of 25 it is left out.
                    if (uiState.coupons.size < uiState.totalCount) {
                        val more = CouponCountButton(uiState = uiState, onClick = onCouponCountClick)
                        p1.item { more(this) }
                    }
                } else {
                    p1.item(content = CouponListComposables.noticeItemLambda)
                }
            }
            is Status2.Failure -> {
                val failure = EmptyStateContent(uiState = uiState, onRetry = onRetry)
                p1.item { failure(this) }
            }
        }
        p1.item(content = CouponListComposables.couponInfoFooterLambda)
        return
    }
}
