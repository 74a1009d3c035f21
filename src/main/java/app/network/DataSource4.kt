/*
 * Retrofit service: a suspending POST that sends a LoadRequest body and returns an ApiResponse.
 */
package app.network

import retrofit2.http.POST

interface DataSource4 {
    @POST("api/v1/retail_reviews")
    suspend fun fetchRetailReviews(
        @Body request: LoadRequest
    ): ApiResponse
}
