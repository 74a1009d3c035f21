/*
 * Declares two suspending GET calls on one rankings path that parse into different result types.
 */
package app.network

import retrofit2.http.Query

interface WholesaleApi2 {
    @GET("api/v1/wholesales/rankings")
    suspend fun getRankings(@Query("type") type: String): RankingResult

    @GET("api/v1/wholesales/rankings")
    suspend fun getPhrases(@Query("type") type: String): PhraseResult
}
