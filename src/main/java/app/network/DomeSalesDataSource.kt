/*
 * Contract for the sales statistics queries, where each call returns a Flow of ResultWrapper
 * around one state type, so callers collect results instead of receiving them directly.
 * StatsRepository implements it by delegating each method to StatsService.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface DomeSalesDataSource {
	fun fluctuationRate(wsIdx: Long) : Flow<ResultWrapper<StatsState>>
	fun uniqueRetailCount(wsIdx: Long) : Flow<ResultWrapper<ChartState>>
	fun hourlyExposureGoodsCount(wsIdx: Long) : Flow<ResultWrapper<MaxCountState>>
	fun hourlyClickedGoodsCount(wsIdx: Long) : Flow<ResultWrapper<MaxCountState>>
	fun dailyBenchmark(wsIdx: Long) : Flow<ResultWrapper<RatingSummaryState>>
	/**
	 * The four ranking queries take a Period besides wsIdx and all yield GoodsRanking.
	 */
	fun topLike(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>>
	fun topOrder(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>>
	fun topClick(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>>
	fun topExposure(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>>
	fun incomingKeywords(wsIdx: Long) : Flow<ResultWrapper<SalesResearchState>>
	/**
	 * topKeywords and trendingKeywords take no wsIdx, so their results are not tied to any wsIdx.
	 */
	fun topKeywords() : Flow<ResultWrapper<SalesResearchState>>
	fun trendingKeywords() : Flow<ResultWrapper<SalesResearchState>>
}
