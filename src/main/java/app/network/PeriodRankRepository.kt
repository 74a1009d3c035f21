package app.network

import javax.inject.Inject

/** The goods ranking that SomeRankPeriodViewModel pages through; a cold flow, one request per collection. */
class PeriodRankRepository @Inject constructor(
    private val api: PeriodRankApi,
) {
    fun fetchRanking(page: Int, size: Long, category: String, period: String) =
        networkRequest(false) { api.fetchRanking(page, size, category, period) }
}
