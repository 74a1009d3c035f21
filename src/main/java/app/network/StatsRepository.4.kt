/*
 * Implements DomeSalesDataSource by handing each StatsService call, as a suspend lambda, to
 * networkRequest under the alias responseFlow, which returns the method's Flow<ResultWrapper<T>>.
 * Arguments pass through unchanged. The repository keeps no state beyond the injected service, so
 * every method is independent and can be called in any order. networkRequest decides when the
 * request runs and how its result or error is wrapped.
 */
package app.network

import javax.inject.Inject
import app.network.networkRequest as responseFlow
import kotlinx.coroutines.flow.Flow

/**
 * javax.inject constructor injection supplies the StatsService.
 */
class StatsRepository @Inject constructor(
	private val service: StatsService
) : DomeSalesDataSource {
	
	/**
	 * Only the lambda is built here, and the service call happens wherever networkRequest invokes
	 * it.
	 */
	override fun fluctuationRate(wsIdx: Long) : Flow<ResultWrapper<StatsState>> = responseFlow {
		service.fluctuationRate(wsIdx)
	}
	
	override fun uniqueRetailCount(wsIdx: Long) : Flow<ResultWrapper<ChartState>> = responseFlow {
		service.uniqueRetailCount(wsIdx)
	}
	
	override fun hourlyExposureGoodsCount(wsIdx: Long) : Flow<ResultWrapper<MaxCountState>> = responseFlow {
		service.hourlyExposureGoodsCount(wsIdx)
	}
	
	override fun hourlyClickedGoodsCount(wsIdx: Long) : Flow<ResultWrapper<MaxCountState>> = responseFlow {
		service.hourlyClickedGoodsCount(wsIdx)
	}
	
	override fun dailyBenchmark(wsIdx: Long) : Flow<ResultWrapper<RatingSummaryState>> = responseFlow {
		service.dailyBenchmark(wsIdx)
	}
	
	/**
	 * period goes straight to the service, which sends it as the period query parameter.
	 */
	override fun topLike(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>> = responseFlow {
		service.topLike(wsIdx, period)
	}
	
	override fun topOrder(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>> = responseFlow {
		service.topOrder(wsIdx, period)
	}
	
	override fun topClick(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>> = responseFlow {
		service.topClick(wsIdx, period)
	}
	
	override fun topExposure(wsIdx: Long, period: GoodsRanking.Period) : Flow<ResultWrapper<GoodsRanking>> = responseFlow {
		service.topExposure(wsIdx, period)
	}
	
	override fun incomingKeywords(wsIdx: Long) : Flow<ResultWrapper<SalesResearchState>> = responseFlow {
		service.incomingKeywords(wsIdx)
	}
	
	/**
	 * This call uses no wsIdx, so this method and trendingKeywords reach endpoints outside the
	 * bamtori/{wsIdx} path.
	 */
	override fun topKeywords() : Flow<ResultWrapper<SalesResearchState>> = responseFlow {
		service.topKeywords()
	}
	
	override fun trendingKeywords() : Flow<ResultWrapper<SalesResearchState>> = responseFlow {
		service.trendingKeywords()
	}
}
