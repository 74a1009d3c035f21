/*
 * Models the my-page response as nested data classes: MyPage wraps one Membership, which carries
 * status, dates, the latest Payment and a PromotionInfo, and Gson fills them by their
 * SerializedName keys.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class MyPage(
    @SerializedName("content")
    val content: Membership = Membership()
) : ApiResponse2() {
    /**
     * Every property has a default, so Kotlin adds a no-arg constructor and Gson keeps these
     * defaults for keys absent from the JSON; for example, a missing status reads as NOT_JOINED.
     */
    data class Membership(
        @SerializedName("status")
        val status: MembershipStatus = MembershipStatus.NOT_JOINED,
        @SerializedName("subscriptionStatus")
        val subscriptionStatus: SubscriptionStatus3 = SubscriptionStatus3.EXPERIENCE_EXPIRED,
        @SerializedName("startDate")
        val startDate: Long = 0,
        @SerializedName("endDate")
        val endDate: Long = 0,
        @SerializedName("dDay")
        val dDay: String = "",
        @SerializedName("latestPayment")
        val latestPayment: Payments.Payment = Payments.Payment.empty(),
        @SerializedName("promotionInfo")
        val promotionInfo: PromotionInfo = PromotionInfo(),
        @SerializedName("availableCouponCount")
        val availableCouponCount: Long = 0
    ) {
        /**
         * A missing promotion block reads as an empty plan, zero price, rate and end date, and
         * KRW.
         */
        data class PromotionInfo(
            @SerializedName("plan")
            val plan: String = "",
            @SerializedName("price")
            val price: Long = 0,
            @SerializedName("currency")
            val currency: Currency = Currency.KRW,
            @SerializedName("maxDiscountRate")
            val maxDiscountRate: Int = 0,
            @SerializedName("promotionEndDate")
            val promotionEndDate: Long = 0
        )
    }
}
