/*
 * Holds badge counters read from a JSON response. The content object binds to Counts, whose
 * sixteen Long fields each map to one JSON key through @SerializedName. Every field defaults to 0
 * and content defaults to a fresh Counts, so a BadgeState built with no arguments reports all-zero
 * counts.
 */
package app.network

/**
 * Extends ApiResponse2, so it carries that base class's fields next to content. totalPushCount is
 * its own server field and is not summed from the other counts here.
 */
data class BadgeState(
    @SerializedName("content")
    var content: Counts = Counts()
) : ApiResponse2() {
    // 각종 갯수들이 넘어오는곳
    data class Counts (
        @SerializedName("adPushCount")
        var adPushCount : Long=0,
        @SerializedName("chatCount")
        var chatCount : Long=0,
        @SerializedName("etcPushCount")
        var etcPushCount : Long=0,
        @SerializedName("goodsQuestionCount")
        var goodsQuestionCount : Long=0,
        @SerializedName("inquiryPushCount")
        var inquiryPushCount : Long=0,
        @SerializedName("newDOrderCount")
        var newDOrderCount : Long=0,
        @SerializedName("soplusNotConfirmedCount")
        var soplusNotConfirmedCount : Long=0,
        @SerializedName("newOrderCount")
        var newOrderCount : Long=0,
        @SerializedName("noticePushCount")
        var noticePushCount : Long=0,
        @SerializedName("orderPushCount")
        var orderPushCount : Long=0,
        @SerializedName("totalPushCount")
        var totalPushCount : Long=0,
        @SerializedName("tradeConfirmCount")
        var tradeConfirmCount : Long=0,
        // 거래요청
        @SerializedName("tradeRequestCount")
        var tradeRequestCount : Long=0,
        @SerializedName("unreadBoardCount")
        var unreadBoardCount : Long=0,
        // 'MBS' 알림
        @SerializedName("mbsPushCount")
        var mbsPushCount : Long=0,
        // 쿠폰알람
        @SerializedName("couponPushCount")
        var couponPushCount : Long=0
    )
}
