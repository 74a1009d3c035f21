package app.network

/**
 * Every field has a default, so a response with a missing key still parses to a full object
 * instead of null; callers cannot tell a missing value from a real zero, empty or false.
 */
data class SubscriptionResult(
    @JsonField(value = "content") val content: Subscription =
        Subscription()
) : ApiResponse() {

    data class Subscription(
        @JsonField(value = "endDate") val endDate: Long = 0,
        @JsonField(value = "id") val id: Long = 0,
        @JsonField(value = "isActivatedManually") val isActivatedManually: Boolean = false,
        @JsonField(value = "isRepayableTarget") val isRepayableTarget: Boolean = false,
        @JsonField(value = "nextPaymentDate") val nextPaymentDate: Long = 0,
        @JsonField(value = "nextPaymentInfo") val nextPaymentInfo: NextPaymentInfo =
            NextPaymentInfo(),
        @JsonField(value = "nextPaymentStatus") val nextPaymentStatus: String = "",
        @JsonField(value = "planId") val planId: Long = 0,
        @JsonField(value = "services") val services: List<Service> = listOf(),
        @JsonField(value = "startDate") val startDate: Long = 0,
        @JsonField(value = "openBenefitNotice") val openBenefitNotice: Boolean = false,
        @JsonField(value = "selectedBenefits") val selectedBenefits: List<Benefit> = listOf(),
        // The management screen's flags (UiStateUpdateCoroutine reads them); the JSON names are a guess.
        @JsonField(value = "canCancel") val canCancel: Boolean = false,
        @JsonField(value = "canResume") val canResume: Boolean = false,
        @JsonField(value = "isRefundable") val isRefundable: Boolean = false,
    ) {

        /**
         * Unlike the outer dates, paymentDate defaults to -1, so -1 means the key was absent while
         * 0 stays a possible real value; nextStartDate and nextEndDate use null for the same
         * purpose.
         */
        data class NextPaymentInfo(
            @JsonField(value = "paymentDate") val paymentDate: Long = -1,
            @JsonField(value = "planName") val planName: String = "",
            @JsonField(value = "sinsangPlusPlan") val sinsangPlusPlan: PlanPrice = PlanPrice(),
            @JsonField(value = "staffPlan") val staffPlan: StaffPlan = StaffPlan(),
            @JsonField(value = "couponDiscountAmount") val couponDiscountAmount: Long = 0,
            @JsonField(value = "nextStartDate") val nextStartDate: Long? = null,
            @JsonField(value = "nextEndDate") val nextEndDate: Long? = null,
            /** The fee for cancelling before the period ends (a guessed JSON name). */
            @JsonField(value = "penalty") val penalty: Long = 0,
        ) {

            /**
             * totalPrice defaults to -1, which marks a missing price apart from a real price of 0.
             */
            data class PlanPrice(
                @JsonField(value = "totalPrice") val totalPrice: Long = -1,
            )

            /**
             * count and totalPrice default to -1 when absent, so check for -1 before summing or
             * displaying them.
             */
            data class StaffPlan(
                @JsonField(value = "count") val count: Long = -1,
                @JsonField(value = "totalPrice") val totalPrice: Long = -1,
            )
        }

        /**
         * id defaults to -1, so an entry without an id never matches a real benefit id.
         */
        data class Benefit(
            @JsonField(value = "id") val id: Long = -1,
            @JsonField(value = "symbol") val symbol: String = "",
            @JsonField(value = "isAssigned") val isAssigned: Boolean = false
        )

        data class Service(
            @JsonField(value = "description") val description: String = "",
            @JsonField(value = "iconUrl") val iconUrl: String = "",
            @JsonField(value = "id") val id: Long = 0L,
        )
    }
}
