package app.network

/**
 * A missing content object yields an empty couponType and autoUsed false.
 */
data class CouponUsageResponse(
    @JsonName("content") val content: CouponUsage = CouponUsage()
) : ApiResponse2() {

  data class CouponUsage(
      @JsonName("couponType") val couponType: String = "",
      @JsonName("autoUsed") val autoUsed: Boolean = false
  )
}
