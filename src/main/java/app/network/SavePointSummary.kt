package app.network

/**
 * type has no SerializedName, so it is not mapped from the response and starts as FORECAST unless set.
 */
class SavePointSummary(
    @SerializedName("content")
    var content: SavePointTotal = SavePointTotal(),
    @SerializedName("items")
    var items: ArrayList<SavePointHistoryItem> = ArrayList(),
    var type: String = FORECAST
) : ApiResponse() {

    data class SavePointTotal(
        @SerializedName("totalSavePoint")
        var totalSavePoint: Long = 0L
    )

    data class SavePointHistoryItem(
        @SerializedName("osId")
        var osId: Long = 0L,
        @SerializedName("cash")
        var cash: Long = 0L,
        @SerializedName("saveDate")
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
