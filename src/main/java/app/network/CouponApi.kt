/*
 * Declares four coupon operations, each returning a Flow of ResultWrapper. CouponRepository
 * implements them over CouponService and fixes the owned-coupon page size at 20.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface CouponApi {
    fun getMyCoupons(startFrom: Long)
            : Flow<ResultWrapper<HistoryList>>

    fun redeemCoupon(code: String)
            : Flow<ResultWrapper<CouponUsageResponse>>

    fun getOrderAvailableCoupons(eventParams: EventParams)
            : Flow<ResultWrapper<OfferResponse>>

    fun getMembershipCoupons(eventParams: EventParams)
            : Flow<ResultWrapper<CouponResponse>>

    companion object
}
