/*
 * Retrofit declarations for the coupon endpoints: a paged GET for owned coupons and three POSTs
 * whose JSON bodies come from CouponCode or EventParams. Each is a suspend function returning the
 * parsed body directly, so non-2xx responses and parse failures reach the caller as thrown
 * exceptions.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponService {
    @GET("api/v1/coupons/my_coupons_v2")
    suspend fun getMyCoupons(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): HistoryList

    @POST("api/v1/coupons/redeem")
    suspend fun redeemCoupon(
        @Body code: CouponCode
    ): CouponUsageResponse

    @POST("api/v1/sinsang/coupons/order_available_coupon_list")
    suspend fun getOrderAvailableCoupons(
        @Body eventParams: EventParams
    ): OfferResponse

    @POST("api/v1/coupons/available/membership/applied")
    suspend fun getMembershipCoupons(
        @Body eventParams: EventParams
    ): CouponResponse
}
