/*
 * Models a subscription response as one content object holding dates, plan and payment status, the
 * next payment's breakdown, the listed services and the chosen benefits. The nested data classes
 * mirror the JSON nesting. Every parameter has a default, so any level can be built with no
 * arguments; numeric defaults are 0 or -1, and strings default to empty.
 */
package app.network

data class SubscriptionResult(
    @SerializedName(value = "content") val content: Subscription =
        Subscription()
) : ApiResponse() {

    /**
     * The date fields are Long values that default to 0. nextPaymentStatus is a free string, so
     * the code that reads it has to interpret its values.
     */
    data class Subscription(
        @SerializedName(value = "endDate") val endDate: Long = 0,
        @SerializedName(value = "id") val id: Long = 0,
        @SerializedName(value = "isActivatedManually") val isActivatedManually: Boolean = false,
        @SerializedName(value = "isRepayableTarget") val isRepayableTarget: Boolean = false,
        @SerializedName(value = "nextPaymentDate") val nextPaymentDate: Long = 0,
        @SerializedName(value = "nextPaymentInfo") val nextPaymentInfo: NextPaymentInfo =
            NextPaymentInfo(),
        @SerializedName(value = "nextPaymentStatus") val nextPaymentStatus: String = "",
        @SerializedName(value = "planId") val planId: Long = 0,
        @SerializedName(value = "services") val services: List<Service> = listOf(),
        @SerializedName(value = "startDate") val startDate: Long = 0,
        @SerializedName(value = "openBenefitNotice") val openBenefitNotice: Boolean = false,
        @SerializedName(value = "selectedBenefits") val selectedBenefits: List<Benefit> = listOf(),
        // The management screen's flags (UiStateUpdateCoroutine reads them); the JSON names are a guess.
        @SerializedName(value = "canCancel") val canCancel: Boolean = false,
        @SerializedName(value = "canResume") val canResume: Boolean = false,
        @SerializedName(value = "isRefundable") val isRefundable: Boolean = false,
    ) {

        /**
         * paymentDate and the plan prices default to -1 rather than 0. nextStartDate and
         * nextEndDate are nullable and default to null, so an absent next period stays distinct
         * from a zero timestamp.
         */
        data class NextPaymentInfo(
            @SerializedName(value = "paymentDate") val paymentDate: Long = -1,
            @SerializedName(value = "planName") val planName: String = "",
            @SerializedName(value = "sinsangPlusPlan") val sinsangPlusPlan: PlanPrice = PlanPrice(),
            @SerializedName(value = "staffPlan") val staffPlan: StaffPlan = StaffPlan(),
            @SerializedName(value = "couponDiscountAmount") val couponDiscountAmount: Long = 0,
            @SerializedName(value = "nextStartDate") val nextStartDate: Long? = null,
            @SerializedName(value = "nextEndDate") val nextEndDate: Long? = null,
            /** The fee for cancelling before the period ends (a guessed JSON name). */
            @SerializedName(value = "penalty") val penalty: Long = 0,
        ) {

            data class PlanPrice(
                @SerializedName(value = "totalPrice") val totalPrice: Long = -1,
            )

            /**
             * Besides the total price, the staff plan carries a count, and both default to -1.
             */
            data class StaffPlan(
                @SerializedName(value = "count") val count: Long = -1,
                @SerializedName(value = "totalPrice") val totalPrice: Long = -1,
            )
        }

        /**
         * Unlike the string lists in the benefit-status response, each selected benefit here
         * carries an id, a symbol and an isAssigned flag.
         */
        data class Benefit(
            @SerializedName(value = "id") val id: Long = -1,
            @SerializedName(value = "symbol") val symbol: String = "",
            @SerializedName(value = "isAssigned") val isAssigned: Boolean = false
        )

        data class Service(
            @SerializedName(value = "description") val description: String = "",
            @SerializedName(value = "iconUrl") val iconUrl: String = "",
            @SerializedName(value = "id") val id: Long = 0L,
        )
    }
}
