/*
 * Holds one coupon code string, which is empty by default.
 */
package app.network

data class CouponCode(
    val couponCode: String = ""
)
