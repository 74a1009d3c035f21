package app.network

/**
 * Every count defaults to 0, so an absent content object or field reads as zero rather than
 * failing. totalPushCount is taken as sent and never summed from the other counts here. The fields
 * are vars, so a parsed instance can be changed after parsing.
 */
data class BadgeState(
    @JsonKey("content")
    var content: Counts = Counts()
) : ApiResponse2() {
    // 각종 갯수들이 넘어오는곳
    data class Counts (
        @JsonKey("adPushCount")
        var adPushCount : Long=0,
        @JsonKey("chatCount")
        var chatCount : Long=0,
        @JsonKey("etcPushCount")
        var etcPushCount : Long=0,
        @JsonKey("goodsQuestionCount")
        var goodsQuestionCount : Long=0,
        @JsonKey("inquiryPushCount")
        var inquiryPushCount : Long=0,
        @JsonKey("newDOrderCount")
        var newDOrderCount : Long=0,
        @JsonKey("soplusNotConfirmedCount")
        var soplusNotConfirmedCount : Long=0,
        @JsonKey("newOrderCount")
        var newOrderCount : Long=0,
        @JsonKey("noticePushCount")
        var noticePushCount : Long=0,
        @JsonKey("orderPushCount")
        var orderPushCount : Long=0,
        @JsonKey("totalPushCount")
        var totalPushCount : Long=0,
        @JsonKey("tradeConfirmCount")
        var tradeConfirmCount : Long=0,
        // 거래요청
        @JsonKey("tradeRequestCount")
        var tradeRequestCount : Long=0,
        @JsonKey("unreadBoardCount")
        var unreadBoardCount : Long=0,
        // 'MBS' 알림
        @JsonKey("mbsPushCount")
        var mbsPushCount : Long=0,
        // 쿠폰알람
        @JsonKey("couponPushCount")
        var couponPushCount : Long=0
    )
}
