package app.network

/**
 * 주간 업로드 가능 현황 응답
 */
data class WeeklyUploadResponse(
    @ApiField(value = "items")
    var items: List<WeeklyUploadWeek> = emptyList()
) : ApiResponse2() {

    /**
     * Fields are var with defaults, so a week missing from the payload reads as empty dates, zero
     * uploads left and no goods.
     */
    data class WeeklyUploadWeek(
        @ApiField(value = "beginningOfWeek")
        var beginningOfWeek: String = "",

        @ApiField(value = "endOfWeek")
        var endOfWeek: String = "",

        @ApiField(value = "leftUploadCount")
        var leftUploadCount: Long = 0,

        @ApiField(value = "goods")
        var goods: List<GoodsList.GoodsItem> = emptyList()
    )
}
