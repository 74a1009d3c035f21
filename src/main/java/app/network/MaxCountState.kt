/*
 * Holds a parsed count series and, when fire is called, fills in derived fields: the top daily
 * count, the top average, and the newest entry that reached the top count. These fields keep their
 * defaults until fire runs after content is set.
 */
package app.network

data class MaxCountState(
    @field:SerializedName("content") var content: CountSeries = CountSeries(),
    var isRefreshing: Boolean = false,
    var maxCount: Long = 0,
    var averageMaxCount: Long = 0,
    var recentMaxCountItem: DailyCount = DailyCount(),
    var needGuideView: Boolean = false,
) : ApiResponse(), Trigger {

    data class CountSeries(
        @field:SerializedName("average") var average: ArrayList<DailyCount> = arrayListOf(),
        @field:SerializedName("count") var count: ArrayList<DailyCount> = arrayListOf(),
        @field:SerializedName("endDate") var endDate: Long = 0,
        @field:SerializedName("startDate") var startDate: Long = 0
    )

    data class DailyCount(
        @field:SerializedName("count") var count: Long = 0,
        @field:SerializedName("date") var date: Long = 0
    )

    // Derives the maxima and the latest entry that reached the maximum count.
    override fun fire() {
        /**
         * An empty count list gives 0 rather than null.
         */
        maxCount = content.count.maxOfOrNull { it.count } ?: 0
        averageMaxCount = content.average.maxOfOrNull { it.count } ?: 0
        /**
         * With counts 3, 7, 7 on dates 1, 2, 3, maxCount is 7 and the entry dated 3 is chosen; an
         * empty list yields a blank DailyCount.
         */
        recentMaxCountItem = content.count.lastOrNull { it.count == maxCount } ?: DailyCount()
    }
}
