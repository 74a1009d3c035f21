/*
 * Gson-mapped model of the subscription info response, built as nested data classes. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor. Gson
 * uses that constructor, so any JSON key that is missing keeps its default (an empty string, an
 * empty list, 0, false or PlanType2.NONE) instead of becoming null. The root class extends
 * ApiResponse2 and adds a single content object.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoResponse(
    @SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {
    data class Content(
        @SerializedName("nextPaymentInfo") val nextPaymentInfo: NextPaymentInfo = NextPaymentInfo(),
        @SerializedName("purchasablePlans") val purchasablePlans: List<PurchasablePlan> = listOf(),
        @SerializedName("subscriptions") val subscriptions: List<Subscription2> = listOf(),
        @SerializedName("isRepayableTarget") val isRepayableTarget: Boolean = false
    ) {
        /**
         * paymentDate falls back to -1 when the key is absent, while the other Long fields in this
         * model fall back to 0.
         */
        data class NextPaymentInfo(
            @SerializedName("paymentDate") val paymentDate: Long = -1,
            @SerializedName("planName") val planName: String = "",
            @SerializedName("subscriptionsPerPlan") val subscriptionsPerPlan: List<SubscriptionPerPlan> = listOf()
        ) {
            data class SubscriptionPerPlan(
                @SerializedName("count") val count: Long = 0,
                @SerializedName("plan") val plan: PlanSummary = PlanSummary(),
                @SerializedName("totalPrice") val totalPrice: Long = 0
            )
        }

        /**
         * PlanSummary is shared by SubscriptionPerPlan and Subscription2. Its JSON key "type" is
         * read into rmbsType here, while PurchasablePlan maps the same key to a property named
         * type.
         */
        data class PlanSummary(
            @SerializedName("type") val rmbsType: PlanType2 = PlanType2.NONE,
            @SerializedName("iconUrl") val iconUrl: String = "",
        )

        data class PurchasablePlan(
            @SerializedName("description") val description: String = "",
            @SerializedName("iconUrl") val iconUrl: String = "",
            @SerializedName("id") val id: Long = 0,
            @SerializedName("name") val name: String = "",
            @SerializedName("price") val price: Long = 0,
            @SerializedName("type") val type: PlanType2 = PlanType2.NONE
        )

        /**
         * nextPaymentDate is the only nullable field in this model. A missing key leaves it at 0,
         * but an explicit JSON null stores null.
         */
        data class Subscription2(
            @SerializedName("endDate") val endDate: Long = 0,
            @SerializedName("id") val id: Long = 0,
            @SerializedName("nextPaymentDate") val nextPaymentDate: Long? = 0,
            @SerializedName("plan") val plan: PlanSummary = PlanSummary(),
            @SerializedName("startDate") val startDate: Long = 0,
            @SerializedName("targetUser") val targetUser: TargetUser = TargetUser(),
            @SerializedName("isActivatedManually") val isActivatedManually: Boolean = false
        ) {
            /**
             * The user id comes from the all-lowercase JSON key "userid".
             */
            data class TargetUser(
                @SerializedName("name") val name: String = "",
                @SerializedName("userid") val userid: String = ""
            )
        }
    }
}
