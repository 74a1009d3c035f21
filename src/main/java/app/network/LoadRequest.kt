package app.network

import app.network.bAp

data class LoadRequest(
    @field:bAp("retail_review") var retailReview: RetailReviewRatings = RetailReviewRatings()
) {
    /**
     * Every rating and rsIdx is a String defaulting to empty, so fields that are never set are
     * still present with an empty value.
     */
    data class RetailReviewRatings(
        @field:bAp("overallRating") var overallRating: String = "",
        @field:bAp("paymentRating") var paymentRating: String = "",
        @field:bAp("pickupRating") var pickupRating: String = "",
        @field:bAp("rsIdx") var rsIdx: String = "",
        @field:bAp("sampleReturnRating") var sampleReturnRating: String = ""
    )
}
