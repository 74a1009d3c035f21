/*
 * Gson model that wraps one SubscriptionInfo under content. If content is missing, a default
 * SubscriptionInfo with false, NONE and zero values takes its place.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SubscriptionStatus2(
    @SerializedName("content")
    val content: SubscriptionInfo = SubscriptionInfo()
) : ApiResponse() {

    /**
     * Prints coc followed by the nested content's own short form.
     */
    override fun toString(): String = "coc(content=$content)"

    data class SubscriptionInfo(
        @SerializedName("isRefundable")
        val isRefundable: Boolean = false,

        @SerializedName("planType")
        val planType: PlanType2 = PlanType2.NONE,

        @SerializedName("subscriptionId")
        val subscriptionId: Long = 0,

        @SerializedName("activityCount")
        val activityCount: Long = 0,

        @SerializedName("startDate")
        val startDate: Long = 0,

        @SerializedName("endDate")
        val endDate: Long = 0,
        // What the member paid and got as benefits, for the unsubscribe screen (guessed JSON names).
        @SerializedName("paidAmount")
        val paidAmount: Long = 0,
        @SerializedName("benefitAmount")
        val benefitAmount: Long = 0
    ) {
        /**
         * Lists only the first six fields and leaves out paidAmount and benefitAmount, while the
         * generated equals and hashCode still compare all eight.
         */
        override fun toString(): String =
            "a(isRefundable=$isRefundable, planType=$planType, subscriptionId=$subscriptionId, " +
                "activityCount=$activityCount, startDate=$startDate, endDate=$endDate)"
    }
}
