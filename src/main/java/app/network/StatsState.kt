package app.network

/**
 * The store's hourly figures (bamtori/{wsIdx}/stores/hourly_fluctuation_rate): five metrics, each a
 * count and its change rate. The research page's first row binds it
 * (ViewholderDomeSalesResearchHourlySalesBinding reads summary.*Metric.displayCount/changeRate).
 */
data class StatsState(
    @field:JsonName("summary") var summary: StatsSummary = StatsSummary(),
    var isRefreshing: Boolean = false,
    var isUpdating: Boolean = false,
) : ApiResponse() {

    data class StatsSummary(
        @field:JsonName("clickMetric") var clickMetric: Metric = Metric(),
        @field:JsonName("orderMetric") var orderMetric: Metric = Metric(),
        @field:JsonName("homeVisitMetric") var homeVisitMetric: Metric = Metric(),
        @field:JsonName("exposureMetric") var exposureMetric: Metric = Metric(),
        @field:JsonName("likeMetric") var likeMetric: Metric = Metric(),
    )

    /** A figure and its change; the rate shows only when both periods have a count ([count], [previousCount]). */
    data class Metric(
        @field:JsonName("displayCount") var displayCount: Long = 0,
        @field:JsonName("changeRate") var changeRate: Double = 0.0,
        @field:JsonName("count") @JvmField var count: Long = 0,
        @field:JsonName("previousCount") @JvmField var previousCount: Long = 0,
    )
}
