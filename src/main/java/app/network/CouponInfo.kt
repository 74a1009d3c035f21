/*
 * Holds a coupon's display text; the private id still counts in data-class equality.
 */
package app.network

data class CouponInfo(
    private val id: Long = -1,
    val title: String = "",
    val period: String = "",
    val amount: String = "",
    val detail: String = "",
)
