/*
 * Lists weekly upload availability, one entry per week. Its properties are var, so they can be
 * reassigned after parsing.
 */
package app.network

/**
 * 주간 업로드 가능 현황 응답
 */
data class WeeklyUploadResponse(
    @SerializedName(value = "items")
    var items: List<WeeklyUploadWeek> = emptyList()
) : ApiResponse2() {

    /**
     * Week bounds are plain strings; goods reuses GoodsList.GoodsItem entries.
     */
    data class WeeklyUploadWeek(
        @SerializedName(value = "beginningOfWeek")
        var beginningOfWeek: String = "",

        @SerializedName(value = "endOfWeek")
        var endOfWeek: String = "",

        @SerializedName(value = "leftUploadCount")
        var leftUploadCount: Long = 0,

        @SerializedName(value = "goods")
        var goods: List<GoodsList.GoodsItem> = emptyList()
    )
}
