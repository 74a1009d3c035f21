/*
 * Returns a copy of a MyPageScreenState in which availableCoupon, sinsangPayBalance and
 * sinsangPayCashCharge take the second, third and fourth arguments, leaving every other field
 * unchanged.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main

import x.MyPageScreenState

internal class StatePatchLambda : suspend (MyPageScreenState, Int, Int, Int) -> MyPageScreenState {
    override suspend fun invoke(
        state: MyPageScreenState,
        availableCoupon: Int,
        sinsangPayBalance: Int,
        sinsangPayCashCharge: Int,
    ): MyPageScreenState = state.copy(
        sinsangPayCashCharge = sinsangPayCashCharge,
        availableCoupon = availableCoupon,
        sinsangPayBalance = sinsangPayBalance,
    )
}
