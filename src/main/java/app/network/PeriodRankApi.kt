package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/** The buyer's goods ranking (the ranking tab's goods page). */
interface PeriodRankApi {
    /** One page of the ranked goods of a category ("ALL" for every category) over a period (daily or weekly). */
    @GET("retrieval/v1/rank/product")
    suspend fun fetchRanking(
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("category") category: String,
        @Query("period") period: String,
    ): ResultGetSearch
}
