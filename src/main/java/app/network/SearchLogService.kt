/*
 * Retrofit endpoint that posts a SearchRequest as the search-log request body.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchLogService {

    @POST("api/v1/logs/some_search")
    suspend fun logSearch(@Body request: SearchRequest): ApiResponse2
}
