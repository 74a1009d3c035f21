package x

import app.network.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The seller's review of a store, loaded again by the review-writing view model once a review
 * is sent (loadReview(storeRsidx)); the loaded review's id and content go out on the event bus.
 * The tree names no review endpoint (common.ReviewApi, which the review module's Retrofit module
 * provides, is absent), so nothing implements this yet.
 */
interface ReviewRepository {
    fun loadReview(rsIdx: Long): Flow<ResultState<ReviewResponse>>

    /** The answer of [loadReview]: the review with its id and content. */
    class ReviewResponse(
        val review: Review = Review(),
    ) : ApiResponse() {
        data class Review(
            val id: Long = 0L,
            val content: String = "",
        )
    }
}
