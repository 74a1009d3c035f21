/*
 * Returns a copy of a MyPageViewState in which availableCoupon, sinsangPayBalance and
 * sinsangPayCashCharge take the second, third and fourth arguments, leaving every other field
 * unchanged.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main

import x.MyPageViewState

internal class StateCopyLambda : suspend (MyPageViewState, Int, Int, Int) -> MyPageViewState {
    override suspend fun invoke(
        mypageViewLogic: MyPageViewState,
        hasThreshold: Int,
        thresholdRemaining: Int,
        sinsangPayCharge: Int,
    ): MyPageViewState = mypageViewLogic.copy(
        availableCoupon = hasThreshold,
        sinsangPayBalance = thresholdRemaining,
        sinsangPayCashCharge = sinsangPayCharge,
    )
}
