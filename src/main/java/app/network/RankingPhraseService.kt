/*
 * Retrofit interface with two suspend POST endpoints. Each sends a RankMetricSelection as the JSON
 * body and returns ApiResponse2.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.POST

interface RankingPhraseService {
    @POST(value = "api/v1/wholesales/ranking_phrase")
    suspend fun fetchRankingPhrases(@Body target: RankMetricSelection): ApiResponse2

    @POST(value = "api/v1/wholesales/ranking_phrase/display")
    suspend fun fetchDisplayPhrases(@Body target: RankMetricSelection): ApiResponse2
}
