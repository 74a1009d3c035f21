/*
 * Declares the Retrofit endpoints for wholesale ranks, filters and concepts as suspend GET calls;
 * Retrofit adds each @Query argument to the request URL as a query parameter.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface WholesaleApi6 {
    @GET("composer/v3/product/rank")
    suspend fun getSearchRank(
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("category") category: String,
        @Query("type") type: String
    ): ResultGetSearch

    @GET("retrieval/v1/rank/wholesale/filter")
    suspend fun getFilters(): MenuSectionList

    /**
     * Unlike getSearchRank, this call takes no type parameter; the repository always sends a size
     * of 50.
     */
    @GET("retrieval/v2/rank/wholesale")
    suspend fun getRank(
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("category") category: String
    ): RankResponse

    @GET("retrieval/v1/concept/wholesale")
    suspend fun getConcepts(): ContentHolder3
}
