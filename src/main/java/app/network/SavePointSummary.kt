package app.network

/**
 * type has no JsonName, so it is not mapped from the response and starts as FORECAST unless set.
 */
class SavePointSummary(
    @JsonName("content")
    var content: SavePointTotal = SavePointTotal(),
    @JsonName("items")
    var items: ArrayList<SavePointHistoryItem> = ArrayList(),
    var type: String = FORECAST
) : ApiResponse() {

    data class SavePointTotal(
        @JsonName("totalSavePoint")
        var totalSavePoint: Long = 0L
    )

    data class SavePointHistoryItem(
        @JsonName("osId")
        var osId: Long = 0L,
        @JsonName("cash")
        var cash: Long = 0L,
        @JsonName("saveDate")
        var saveDate: Long = 0L
    )

    /**
     * FORECAST and DONE are the only values of type defined here.
     */
    companion object {
        const val FORECAST = "FORECAST"
        const val DONE = "DONE"
    }
}
