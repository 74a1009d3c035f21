package app.network

data class MembershipResponse(
    @ApiField(name = "content")
    var content: MembershipInfo = MembershipInfo(),
    var mbsFaqResponse: FaqResponse = FaqResponse(),
) : ApiResponse2() {

    data class MembershipInfo(
        @ApiField(name = "membershipStatus")
        var membershipStatus: MembershipStatus = MembershipStatus.NOT_JOINED,
        @ApiField(name = "startDate")
        var startDate: Long = 0L,
        @ApiField(name = "endDate")
        var endDate: Long = 0L,
        @ApiField(name = "daysInUse")
        var daysInUse: Long = 0L, // 몇일 사용 중
        @ApiField(name = "byEndDay")
        var byEndDay: Long = 0L, // 만료일 d-day
        @ApiField(name = "infoPreserveDueDate")
        var infoPreserveDueDate: Long = 0L,
        @ApiField(name = "nextPlanStartDate")
        var nextPlanStartDate: Long = 0L,
        @ApiField(name = "nextPayDate")
        var nextPayDate: Long = 0L,
        @ApiField(name = "nextSubscriptionStatus")
        var nextSubscriptionStatus: SubscriptionStatus = SubscriptionStatus.NORMAL,
        @ApiField(name = "selectedPayMethodName")
        var selectedPayMethodName: String = "",
        @ApiField(name = "currentPlan")
        var currentPlan: MembershipPlan = MembershipPlan(),
        @ApiField(name = "nextPlan")
        var nextPlan: MembershipPlan = MembershipPlan(),
        @ApiField(name = "lastUsedPlan")
        var lastUsedPlan: MembershipPlan = MembershipPlan(),
        @ApiField(name = "detailCutGraphData")
        var detailCutGraphInfo: DetailCutGraphInfo = DetailCutGraphInfo(),
        @ApiField(name = "alarm")
        var alarm: Alarm? = null,
        @ApiField(name = "cardGraphList")
        var cardGraphInfoList: List<CardGraphInfo> = emptyList(),
        @ApiField(name = "serviceList")
        var serviceList: List<ServiceInfo> = emptyList(),
        @ApiField(name = "couponDiscountAmount")
        var couponDiscountAmount: Long = 0L,
    )

    /**
     * The field stays null when the response has no "alarm" key, so callers must null-check it
     * before reading any member.
     */
    data class Alarm(
        @ApiField(name = "content")
        var content: String = "",
        @ApiField(name = "endDate")
        var endDate: Long = 0L,
        @ApiField(name = "extendedEndDate")
        var extendedEndDate: Long = 0L,
        @ApiField(name = "id")
        var id: Long = 0L,
        @ApiField(name = "startDate")
        var startDate: Long = 0L,
        @ApiField(name = "isForceActivated")
        var isForceActivated: Boolean = false,
    )

    data class CardGraphInfo(
        @ApiField(name = "mainTitle")
        var mainTitle: String = "",
        @ApiField(name = "subTitle")
        var subTitle: String = "",
        @ApiField(name = "value")
        var value: String = "",
        @ApiField(name = "hoverMainTitle")
        var hoverMainTitle: String = "",
        @ApiField(name = "hoverSubTitle")
        var hoverSubTitle: String = "",
        @ApiField(name = "period")
        var period: String = "",
        @ApiField(name = "imageUrl")
        var imageUrl: String = "",
        @ApiField(name = "status")
        var status: DetailStatus = DetailStatus.NORMAL,
        @ApiField(name = "serviceName")
        var serviceName: String = "",
    )

    /**
     * multiple is kept as a String as the server sends it, so it is not parsed into a number here.
     */
    data class DetailCutGraphInfo(
        @ApiField(name = "detailCutClickCount")
        var detailCutClickCount: Long = 0L,
        @ApiField(name = "generalGoodsClickCount")
        var generalGoodsClickCount: Long = 0L,
        @ApiField(name = "multiple")
        var multiple: String = "",
        @ApiField(name = "status")
        var status: DetailStatus = DetailStatus.NORMAL,
    )

    /**
     * count and imageUrl pick how the service is shown. A count of -1 means no count is shown, and
     * an empty imageUrl means no image is shown.
     */
    data class ServiceInfo(
        @ApiField(name = "id")
        var id: Long = 0L,
        @ApiField(name = "name")
        var name: String = "",
        @ApiField(name = "subName")
        var subName: String = "",
        @ApiField(name = "status")
        var status: ServiceStatus = ServiceStatus.ACTIVE,
        @ApiField(name = "count")
        var count: Long = -1L, // 갯수로 보여줘야 할 경우, 아닌 경우는 -1
        @ApiField(name = "imageUrl")
        var imageUrl: String = "", // 이미지로 보여줘야 할 경우, 해당 이미지 url 내려옴, 아닌 경우는 ""
        @ApiField(name = "isHighlighted")
        var isHighlighted: Boolean = false,
    ) {
        // Each constant maps from the snake_case value named in its @ApiField, for example
        // "upper_plan_only" to UPPER_PLAN_ONLY. A renamed constant still maps, but a changed name
        // string no longer matches the server value.
        enum class ServiceStatus() {
            @ApiField(name = "active")
            ACTIVE,
            @ApiField(name = "inactive")
            INACTIVE,
            @ApiField(name = "upper_plan_only")
            UPPER_PLAN_ONLY,
            @ApiField(name = "paid_plan_only")
            PAID_PLAN_ONLY,
            @ApiField(name = "s_delivery_only")
            S_DELIVERY_ONLY,
        }
    }
}
