/*
 * Copies a UI state with three new counts; parameters arrive as coupon, review, order, and the
 * named copy arguments map each one to its matching field.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

import app.network.MyPageUiState

internal class PagedFetchLambda : suspend (MyPageUiState, Int, Int, Int) -> MyPageUiState {

    override suspend fun invoke(
        state: MyPageUiState,
        couponCount: Int,
        reviewCount: Int,
        orderCount: Int,
    ): MyPageUiState = state.copy(
        orderCount = orderCount,
        couponCount = couponCount,
        reviewCount = reviewCount
    )
}
