package app.network

/**
 * 주간 업로드 가능 현황 응답
 */
data class WeeklyUploadResponse(
    @ApiField(name = "items")
    var items: List<WeeklyUploadWeek> = emptyList()
) : ApiResponse2() {

    /**
     * Fields are var with defaults, so a week missing from the payload reads as empty dates, zero
     * uploads left and no goods.
     */
    data class WeeklyUploadWeek(
        @ApiField(name = "beginningOfWeek")
        var beginningOfWeek: String = "",

        @ApiField(name = "endOfWeek")
        var endOfWeek: String = "",

        @ApiField(name = "leftUploadCount")
        var leftUploadCount: Long = 0,

        @ApiField(name = "goods")
        var goods: List<GoodsList.GoodsItem> = emptyList()
    )
}
