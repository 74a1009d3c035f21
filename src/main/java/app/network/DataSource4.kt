package app.network

import app.network.hoF
import app.network.hoS

interface DataSource4 {
    /**
     * Calls api/v1/retail_reviews with the request and suspends until the ApiResponse is returned.
     */
    @hoS("api/v1/retail_reviews")
    suspend fun fetchRetailReviews(
        @hoF request: LoadRequest
    ): ApiResponse
}
