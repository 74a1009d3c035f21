package app.network

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Implements CouponApi by running each CouponService call as a network request flow (no error
 * toast).
 */
class CouponRepository @Inject constructor(
    internal val couponService: CouponService
) : CouponApi {
    /**
     * A new request starts on each collection of the returned flow, not when this method is
     * called.
     */
    override fun getMyCoupons(startFrom: Long): Flow<ResultWrapper<HistoryList>> =
        networkRequest(false) { couponService.getMyCoupons(startFrom, MY_COUPONS_PER_PAGE) }

    override fun redeemCoupon(code: String): Flow<ResultWrapper<CouponUsageResponse>> =
        networkRequest(false) { couponService.redeemCoupon(CouponCode(code)) }

    override fun getOrderAvailableCoupons(eventParams: EventParams): Flow<ResultWrapper<OfferResponse>> =
        networkRequest(false) { couponService.getOrderAvailableCoupons(eventParams) }

    override fun getMembershipCoupons(eventParams: EventParams): Flow<ResultWrapper<CouponResponse>> =
        networkRequest(false) { couponService.getMembershipCoupons(eventParams) }

    private companion object {
        /** The page size of the owned-coupon list (the call's perPage; no caller names one). */
        const val MY_COUPONS_PER_PAGE = 20L
    }
}
