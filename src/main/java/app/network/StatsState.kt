package app.network

/**
 * The store's hourly figures (bamtori/{wsIdx}/stores/hourly_fluctuation_rate): five metrics, each a
 * count and its change rate. The research page's first row binds it
 * (ViewholderDomeSalesResearchHourlySalesBinding reads summary.*Metric.displayCount/changeRate).
 */
data class StatsState(
    @field:SerializedName("summary") var summary: StatsSummary = StatsSummary(),
    var isRefreshing: Boolean = false,
    var isUpdating: Boolean = false,
) : ApiResponse() {

    data class StatsSummary(
        @field:SerializedName("clickMetric") var clickMetric: Metric = Metric(),
        @field:SerializedName("orderMetric") var orderMetric: Metric = Metric(),
        @field:SerializedName("homeVisitMetric") var homeVisitMetric: Metric = Metric(),
        @field:SerializedName("exposureMetric") var exposureMetric: Metric = Metric(),
        @field:SerializedName("likeMetric") var likeMetric: Metric = Metric(),
    )

    /** A figure and its change; the rate shows only when both periods have a count ([count], [previousCount]). */
    data class Metric(
        @field:SerializedName("displayCount") var displayCount: Long = 0,
        @field:SerializedName("changeRate") var changeRate: Double = 0.0,
        @field:SerializedName("count") @JvmField var count: Long = 0,
        @field:SerializedName("previousCount") @JvmField var previousCount: Long = 0,
    )
}
