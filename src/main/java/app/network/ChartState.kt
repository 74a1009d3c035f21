package app.network

/**
 * The weekly count of retail buyers (bamtori/{wsIdx}/stores/weekly_unique_retail_count): this and
 * last period's totals and one bar per day (the research page's bar-chart row).
 */
data class ChartState(
    @field:JsonName("series") var series: ChartSeries = ChartSeries(),
    var isRefreshing: Boolean = false,
    var isUpdating: Boolean = false,
) : ApiResponse() {

    data class ChartSeries(
        @field:JsonName("current") var current: Long = 0,
        @field:JsonName("previous") var previous: Long = 0,
        @field:JsonName("values") var values: ArrayList<ChartPoint> = arrayListOf(),
    )

    data class ChartPoint(
        @field:JsonName("count") var count: Long = 0,
        @field:JsonName("date") var date: Long = 0,
        var maxCount: Long = 0,
        var needMaxView: Boolean = false,
    )
}
