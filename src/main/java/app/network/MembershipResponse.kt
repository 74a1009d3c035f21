package app.network

data class MembershipResponse(
    @ApiField(value = "content")
    var content: MembershipInfo = MembershipInfo(),
    var mbsFaqResponse: FaqResponse = FaqResponse(),
) : ApiResponse2() {

    data class MembershipInfo(
        @ApiField(value = "membershipStatus")
        var membershipStatus: MembershipStatus = MembershipStatus.NOT_JOINED,
        @ApiField(value = "startDate")
        var startDate: Long = 0L,
        @ApiField(value = "endDate")
        var endDate: Long = 0L,
        @ApiField(value = "daysInUse")
        var daysInUse: Long = 0L, // 몇일 사용 중
        @ApiField(value = "byEndDay")
        var byEndDay: Long = 0L, // 만료일 d-day
        @ApiField(value = "infoPreserveDueDate")
        var infoPreserveDueDate: Long = 0L,
        @ApiField(value = "nextPlanStartDate")
        var nextPlanStartDate: Long = 0L,
        @ApiField(value = "nextPayDate")
        var nextPayDate: Long = 0L,
        @ApiField(value = "nextSubscriptionStatus")
        var nextSubscriptionStatus: SubscriptionStatus = SubscriptionStatus.NORMAL,
        @ApiField(value = "selectedPayMethodName")
        var selectedPayMethodName: String = "",
        @ApiField(value = "currentPlan")
        var currentPlan: MembershipPlan = MembershipPlan(),
        @ApiField(value = "nextPlan")
        var nextPlan: MembershipPlan = MembershipPlan(),
        @ApiField(value = "lastUsedPlan")
        var lastUsedPlan: MembershipPlan = MembershipPlan(),
        @ApiField(value = "detailCutGraphData")
        var detailCutGraphInfo: DetailCutGraphInfo = DetailCutGraphInfo(),
        @ApiField(value = "alarm")
        var alarm: Alarm? = null,
        @ApiField(value = "cardGraphList")
        var cardGraphInfoList: List<CardGraphInfo> = emptyList(),
        @ApiField(value = "serviceList")
        var serviceList: List<ServiceInfo> = emptyList(),
        @ApiField(value = "couponDiscountAmount")
        var couponDiscountAmount: Long = 0L,
    )

    /**
     * The field stays null when the response has no "alarm" key, so callers must null-check it
     * before reading any member.
     */
    data class Alarm(
        @ApiField(value = "content")
        var content: String = "",
        @ApiField(value = "endDate")
        var endDate: Long = 0L,
        @ApiField(value = "extendedEndDate")
        var extendedEndDate: Long = 0L,
        @ApiField(value = "id")
        var id: Long = 0L,
        @ApiField(value = "startDate")
        var startDate: Long = 0L,
        @ApiField(value = "isForceActivated")
        var isForceActivated: Boolean = false,
    )

    data class CardGraphInfo(
        @ApiField(value = "mainTitle")
        var mainTitle: String = "",
        @ApiField(value = "subTitle")
        var subTitle: String = "",
        @ApiField(value = "value")
        var value: String = "",
        @ApiField(value = "hoverMainTitle")
        var hoverMainTitle: String = "",
        @ApiField(value = "hoverSubTitle")
        var hoverSubTitle: String = "",
        @ApiField(value = "period")
        var period: String = "",
        @ApiField(value = "imageUrl")
        var imageUrl: String = "",
        @ApiField(value = "status")
        var status: DetailStatus = DetailStatus.NORMAL,
        @ApiField(value = "serviceName")
        var serviceName: String = "",
    )

    /**
     * multiple is kept as a String as the server sends it, so it is not parsed into a number here.
     */
    data class DetailCutGraphInfo(
        @ApiField(value = "detailCutClickCount")
        var detailCutClickCount: Long = 0L,
        @ApiField(value = "generalGoodsClickCount")
        var generalGoodsClickCount: Long = 0L,
        @ApiField(value = "multiple")
        var multiple: String = "",
        @ApiField(value = "status")
        var status: DetailStatus = DetailStatus.NORMAL,
    )

    /**
     * count and imageUrl pick how the service is shown. A count of -1 means no count is shown, and
     * an empty imageUrl means no image is shown.
     */
    data class ServiceInfo(
        @ApiField(value = "id")
        var id: Long = 0L,
        @ApiField(value = "name")
        var name: String = "",
        @ApiField(value = "subName")
        var subName: String = "",
        @ApiField(value = "status")
        var status: ServiceStatus = ServiceStatus.ACTIVE,
        @ApiField(value = "count")
        var count: Long = -1L, // 갯수로 보여줘야 할 경우, 아닌 경우는 -1
        @ApiField(value = "imageUrl")
        var imageUrl: String = "", // 이미지로 보여줘야 할 경우, 해당 이미지 url 내려옴, 아닌 경우는 ""
        @ApiField(value = "isHighlighted")
        var isHighlighted: Boolean = false,
    ) {
        // Each constant maps from the snake_case value named in its @ApiField, for example
        // "upper_plan_only" to UPPER_PLAN_ONLY. A renamed constant still maps, but a changed name
        // string no longer matches the server value.
        enum class ServiceStatus() {
            @ApiField(value = "active")
            ACTIVE,
            @ApiField(value = "inactive")
            INACTIVE,
            @ApiField(value = "upper_plan_only")
            UPPER_PLAN_ONLY,
            @ApiField(value = "paid_plan_only")
            PAID_PLAN_ONLY,
            @ApiField(value = "s_delivery_only")
            S_DELIVERY_ONLY,
        }
    }
}
