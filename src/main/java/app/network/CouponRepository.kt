package app.network

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements CouponApi by wrapping each CouponService call in a flow builder block, passing this
 * repository and the caller's argument.
 */
class CouponRepository @Inject constructor(
    internal val couponService: CouponService
) : CouponApi {
    /**
     * A new request starts on each collection of the returned flow, not when this method is
     * called.
     */
    override fun getMyCoupons(startFrom: Long): Flow<ResultWrapper<HistoryList>> =
        flow(MyCouponsCall(false, this, startFrom))

    override fun redeemCoupon(code: String): Flow<ResultWrapper<CouponUsageResponse>> =
        flow(ResponseLoader(false, this, code))

    override fun getOrderAvailableCoupons(eventParams: EventParams): Flow<ResultWrapper<OfferResponse>> =
        flow(ResponseHandlingCoroutine(false, this, eventParams))

    override fun getMembershipCoupons(eventParams: EventParams): Flow<ResultWrapper<CouponResponse>> =
        flow(ResponseEmitter(false, this, eventParams))
}
