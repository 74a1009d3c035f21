package app.network

/**
 * The weekly count of retail buyers (bamtori/{wsIdx}/stores/weekly_unique_retail_count): this and
 * last period's totals and one bar per day (the research page's bar-chart row).
 */
data class ChartState(
    @field:SerializedName("series") var series: ChartSeries = ChartSeries(),
    var isRefreshing: Boolean = false,
    var isUpdating: Boolean = false,
) : ApiResponse() {

    data class ChartSeries(
        @field:SerializedName("current") var current: Long = 0,
        @field:SerializedName("previous") var previous: Long = 0,
        @field:SerializedName("values") var values: ArrayList<ChartPoint> = arrayListOf(),
    )

    data class ChartPoint(
        @field:SerializedName("count") var count: Long = 0,
        @field:SerializedName("date") var date: Long = 0,
        var maxCount: Long = 0,
        var needMaxView: Boolean = false,
    )
}
