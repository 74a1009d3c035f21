/*
 * Wraps one coupon usage record under the content key, made of a type string and an auto-used
 * flag.
 */
package app.network

data class CouponUsageResponse(
    @SerializedName("content") val content: CouponUsage = CouponUsage()
) : ApiResponse2() {

  data class CouponUsage(
      @SerializedName("couponType") val couponType: String = "",
      @SerializedName("autoUsed") val autoUsed: Boolean = false
  )
}
