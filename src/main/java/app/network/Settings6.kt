package app.network

import com.google.gson.annotations.SerializedName

/**
 * The seller membership's plan info (SubscriptionApi.getPlanInfo, api/v1/mbs_plans/info_v3): the plans on
 * offer with the member's current, ending and newly booked plan, and the dates a change starts; the plan
 * select screen adds the FAQ answer (mbs_plans/faq_v2) as mbsFaqResponse.
 */
open class Settings6(
    @SerializedName("content")
    var planInfo: PlanInfo = PlanInfo(),
) : ApiResponse2() {

    var mbsFaqResponse: FaqResponse = FaqResponse()

    data class PlanInfo(
        @SerializedName("endingPlan")
        val endingPlan: Plan = Plan(),
        @SerializedName("currentPlan")
        val currentPlan: Plan = Plan(),
        @SerializedName("newPlan")
        val newPlan: Plan = Plan(),
        @SerializedName("plans")
        val plans: List<Plan> = emptyList(),
        @SerializedName("startDate")
        val startDate: Long = 0L,
        @SerializedName("changeDate")
        val changeDate: Long = 0L,
    )

    data class Plan(
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("price")
        val price: Long = 0L,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("benefits")
        val benefits: List<String> = emptyList(),
        @SerializedName("isTrial")
        val isTrial: Boolean = false,
    )
}
