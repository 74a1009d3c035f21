/*
 * Each benefit has a stored value string and a Korean display name chosen by when.
 */
package app.network

enum class BenefitType(val value: String) {
    STAFF("staff"),
    DELIVERY_COUPON("delivery_coupon");

    val benefitName: String
        get() = when (this) {
            STAFF -> "직원 1명 무료"
            DELIVERY_COUPON -> "신상배송 일반 배송비 무료 쿠폰"
        }
}
