package app.network

/**
 * Every field has a default, so a response with a missing key still parses to a full object
 * instead of null; callers cannot tell a missing value from a real zero, empty or false.
 */
data class SubscriptionResult(
    @JsonField(name = "content") val content: Subscription =
        Subscription()
) : ApiResponse() {

    data class Subscription(
        @JsonField(name = "endDate") val endDate: Long = 0,
        @JsonField(name = "id") val id: Long = 0,
        @JsonField(name = "isActivatedManually") val isActivatedManually: Boolean = false,
        @JsonField(name = "isRepayableTarget") val isRepayableTarget: Boolean = false,
        @JsonField(name = "nextPaymentDate") val nextPaymentDate: Long = 0,
        @JsonField(name = "nextPaymentInfo") val nextPaymentInfo: NextPaymentInfo =
            NextPaymentInfo(),
        @JsonField(name = "nextPaymentStatus") val nextPaymentStatus: String = "",
        @JsonField(name = "planId") val planId: Long = 0,
        @JsonField(name = "services") val services: List<Service> = listOf(),
        @JsonField(name = "startDate") val startDate: Long = 0,
        @JsonField(name = "openBenefitNotice") val openBenefitNotice: Boolean = false,
        @JsonField(name = "selectedBenefits") val selectedBenefits: List<Benefit> = listOf(),
    ) {

        /**
         * Unlike the outer dates, paymentDate defaults to -1, so -1 means the key was absent while
         * 0 stays a possible real value; nextStartDate and nextEndDate use null for the same
         * purpose.
         */
        data class NextPaymentInfo(
            @JsonField(name = "paymentDate") val paymentDate: Long = -1,
            @JsonField(name = "planName") val planName: String = "",
            @JsonField(name = "sinsangPlusPlan") val sinsangPlusPlan: PlanPrice = PlanPrice(),
            @JsonField(name = "staffPlan") val staffPlan: StaffPlan = StaffPlan(),
            @JsonField(name = "couponDiscountAmount") val couponDiscountAmount: Long = 0,
            @JsonField(name = "nextStartDate") val nextStartDate: Long? = null,
            @JsonField(name = "nextEndDate") val nextEndDate: Long? = null,
        ) {

            /**
             * totalPrice defaults to -1, which marks a missing price apart from a real price of 0.
             */
            data class PlanPrice(
                @JsonField(name = "totalPrice") val totalPrice: Long = -1,
            )

            /**
             * count and totalPrice default to -1 when absent, so check for -1 before summing or
             * displaying them.
             */
            data class StaffPlan(
                @JsonField(name = "count") val count: Long = -1,
                @JsonField(name = "totalPrice") val totalPrice: Long = -1,
            )
        }

        /**
         * id defaults to -1, so an entry without an id never matches a real benefit id.
         */
        data class Benefit(
            @JsonField(name = "id") val id: Long = -1,
            @JsonField(name = "symbol") val symbol: String = "",
            @JsonField(name = "isAssigned") val isAssigned: Boolean = false
        )

        data class Service(
            @JsonField(name = "description") val description: String = "",
            @JsonField(name = "iconUrl") val iconUrl: String = "",
            @JsonField(name = "id") val id: Long = 0L,
        )
    }
}
