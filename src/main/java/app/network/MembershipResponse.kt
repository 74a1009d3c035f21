/*
 * Models a membership response for Gson. MembershipResponse wraps one MembershipInfo under the
 * JSON key "content" plus an FAQ object, and MembershipInfo nests plans, an optional alarm, graph
 * data and a list of service entries. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor and keys absent from the JSON keep those defaults. All properties are
 * var, so parsed objects can be changed after parsing.
 */
package app.network

data class MembershipResponse(
    @SerializedName(value = "content")
    var content: MembershipInfo = MembershipInfo(),
    var mbsFaqResponse: FaqResponse = FaqResponse(),
) : ApiResponse2() {

    /**
     * The properties detailCutGraphInfo and cardGraphInfoList differ from their JSON keys
     * "detailCutGraphData" and "cardGraphList", so match server payloads by key, not by property
     * name. alarm is the only nullable member: a missing key leaves it null, while missing plans
     * or graph data become empty default instances. A missing membershipStatus falls back to
     * NOT_JOINED, and a missing nextSubscriptionStatus falls back to NORMAL.
     */
    data class MembershipInfo(
        @SerializedName(value = "membershipStatus")
        var membershipStatus: MembershipStatus = MembershipStatus.NOT_JOINED,
        @SerializedName(value = "startDate")
        var startDate: Long = 0L,
        @SerializedName(value = "endDate")
        var endDate: Long = 0L,
        @SerializedName(value = "daysInUse")
        var daysInUse: Long = 0L, // 몇일 사용 중
        @SerializedName(value = "byEndDay")
        var byEndDay: Long = 0L, // 만료일 d-day
        @SerializedName(value = "infoPreserveDueDate")
        var infoPreserveDueDate: Long = 0L,
        @SerializedName(value = "nextPlanStartDate")
        var nextPlanStartDate: Long = 0L,
        @SerializedName(value = "nextPayDate")
        var nextPayDate: Long = 0L,
        @SerializedName(value = "nextSubscriptionStatus")
        var nextSubscriptionStatus: SubscriptionStatus = SubscriptionStatus.NORMAL,
        @SerializedName(value = "selectedPayMethodName")
        var selectedPayMethodName: String = "",
        @SerializedName(value = "currentPlan")
        var currentPlan: MembershipPlan = MembershipPlan(),
        @SerializedName(value = "nextPlan")
        var nextPlan: MembershipPlan = MembershipPlan(),
        @SerializedName(value = "lastUsedPlan")
        var lastUsedPlan: MembershipPlan = MembershipPlan(),
        @SerializedName(value = "detailCutGraphData")
        var detailCutGraphInfo: DetailCutGraphInfo = DetailCutGraphInfo(),
        @SerializedName(value = "alarm")
        var alarm: Alarm? = null,
        @SerializedName(value = "cardGraphList")
        var cardGraphInfoList: List<CardGraphInfo> = emptyList(),
        @SerializedName(value = "serviceList")
        var serviceList: List<ServiceInfo> = emptyList(),
        @SerializedName(value = "couponDiscountAmount")
        var couponDiscountAmount: Long = 0L,
    )

    /**
     * Every Long here defaults to 0 when its key is absent, so callers cannot tell an absent id or
     * date from a real 0.
     */
    data class Alarm(
        @SerializedName(value = "content")
        var content: String = "",
        @SerializedName(value = "endDate")
        var endDate: Long = 0L,
        @SerializedName(value = "extendedEndDate")
        var extendedEndDate: Long = 0L,
        @SerializedName(value = "id")
        var id: Long = 0L,
        @SerializedName(value = "startDate")
        var startDate: Long = 0L,
        @SerializedName(value = "isForceActivated")
        var isForceActivated: Boolean = false,
    )

    /**
     * All display text, including value and period, is kept as strings and nothing here parses it
     * as a number. status falls back to NORMAL when absent.
     */
    data class CardGraphInfo(
        @SerializedName(value = "mainTitle")
        var mainTitle: String = "",
        @SerializedName(value = "subTitle")
        var subTitle: String = "",
        @SerializedName(value = "value")
        var value: String = "",
        @SerializedName(value = "hoverMainTitle")
        var hoverMainTitle: String = "",
        @SerializedName(value = "hoverSubTitle")
        var hoverSubTitle: String = "",
        @SerializedName(value = "period")
        var period: String = "",
        @SerializedName(value = "imageUrl")
        var imageUrl: String = "",
        @SerializedName(value = "status")
        var status: DetailStatus = DetailStatus.NORMAL,
        @SerializedName(value = "serviceName")
        var serviceName: String = "",
    )

    /**
     * The two click counts are numbers, but multiple is a server-supplied string and is not
     * computed from those counts here.
     */
    data class DetailCutGraphInfo(
        @SerializedName(value = "detailCutClickCount")
        var detailCutClickCount: Long = 0L,
        @SerializedName(value = "generalGoodsClickCount")
        var generalGoodsClickCount: Long = 0L,
        @SerializedName(value = "multiple")
        var multiple: String = "",
        @SerializedName(value = "status")
        var status: DetailStatus = DetailStatus.NORMAL,
    )

    /**
     * When their keys are missing, status falls back to ACTIVE, isHighlighted to false, and count
     * to -1.
     */
    data class ServiceInfo(
        @SerializedName(value = "id")
        var id: Long = 0L,
        @SerializedName(value = "name")
        var name: String = "",
        @SerializedName(value = "subName")
        var subName: String = "",
        @SerializedName(value = "status")
        var status: ServiceStatus = ServiceStatus.ACTIVE,
        @SerializedName(value = "count")
        var count: Long = -1L, // 갯수로 보여줘야 할 경우, 아닌 경우는 -1
        @SerializedName(value = "imageUrl")
        var imageUrl: String = "", // 이미지로 보여줘야 할 경우, 해당 이미지 url 내려옴, 아닌 경우는 ""
        @SerializedName(value = "isHighlighted")
        var isHighlighted: Boolean = false,
    ) {
        // Each constant maps from the snake_case value named in its @SerializedName, for example
        // "upper_plan_only" to UPPER_PLAN_ONLY. A renamed constant still maps, but a changed name
        // string no longer matches the server value.
        enum class ServiceStatus() {
            @SerializedName(value = "active")
            ACTIVE,
            @SerializedName(value = "inactive")
            INACTIVE,
            @SerializedName(value = "upper_plan_only")
            UPPER_PLAN_ONLY,
            @SerializedName(value = "paid_plan_only")
            PAID_PLAN_ONLY,
            @SerializedName(value = "s_delivery_only")
            S_DELIVERY_ONLY,
        }
    }
}
