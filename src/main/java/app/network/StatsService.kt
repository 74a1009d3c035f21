/*
 * Retrofit interface declaring the GET endpoints behind StatsRepository. Retrofit generates the
 * implementation, fills {wsIdx} from the @Path argument, appends @Query values, and converts each
 * response body into the declared return type. The relative paths resolve against the configured
 * base URL. Because these are suspend functions that return a body type, they throw on non-2xx
 * responses instead of returning a value.
 */
package app.network

import app.network.GoodsRanking.Period
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StatsService {
	/**
	 * For example, fluctuationRate(5) requests bamtori/5/stores/hourly_fluctuation_rate relative
	 * to the base URL.
	 */
	@GET("bamtori/{wsIdx}/stores/hourly_fluctuation_rate")
	suspend fun fluctuationRate(@Path("wsIdx") wsIdx: Long) : StatsState
	
	@GET("bamtori/{wsIdx}/stores/weekly_unique_retail_count")
	suspend fun uniqueRetailCount(@Path("wsIdx") wsIdx: Long) : ChartState
	
	@GET("bamtori/{wsIdx}/stores/hourly_exposure_goods_count")
	suspend fun hourlyExposureGoodsCount(@Path("wsIdx") wsIdx: Long) : MaxCountState
	
	@GET("bamtori/{wsIdx}/stores/hourly_clicked_goods_count")
	suspend fun hourlyClickedGoodsCount(@Path("wsIdx") wsIdx: Long) : MaxCountState
	
	@GET("bamtori/{wsIdx}/stores/daily_benchmark")
	suspend fun dailyBenchmark(@Path("wsIdx") wsIdx: Long) : RatingSummaryState
	
	/**
	 * The four goods ranking endpoints share one shape: wsIdx in the path plus a period query
	 * parameter, with every response parsed into GoodsRanking.
	 */
	@GET("bamtori/{wsIdx}/goods/top_like")
	suspend fun topLike(@Path("wsIdx") wsIdx: Long, @Query("period") period: Period) : GoodsRanking
	
	@GET("bamtori/{wsIdx}/goods/top_order")
	suspend fun topOrder(@Path("wsIdx") wsIdx: Long, @Query("period") period: Period) : GoodsRanking
	
	@GET("bamtori/{wsIdx}/goods/top_click")
	suspend fun topClick(@Path("wsIdx") wsIdx: Long, @Query("period") period: Period) : GoodsRanking
	
	@GET("bamtori/{wsIdx}/goods/top_exposure")
	suspend fun topExposure(@Path("wsIdx") wsIdx: Long, @Query("period") period: Period) : GoodsRanking
	
	@GET("bamtori/{wsIdx}/keywords/incoming_keywords")
	suspend fun incomingKeywords(@Path("wsIdx") wsIdx: Long) : SalesResearchState
	
	/**
	 * These two endpoints take no path or query arguments, so each call sends an identical
	 * request.
	 */
	@GET("bamtori/keywords/top_keywords")
	suspend fun topKeywords() : SalesResearchState
	
	@GET("bamtori/keywords/trending")
	suspend fun trendingKeywords() : SalesResearchState
}
