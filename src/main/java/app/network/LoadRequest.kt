package app.network

import app.network.bAp

data class LoadRequest(
    @field:bAp(asInterface = "retail_review") var retailReview: RetailReviewRatings = RetailReviewRatings()
) {
    /**
     * Every rating and rsIdx is a String defaulting to empty, so fields that are never set are
     * still present with an empty value.
     */
    data class RetailReviewRatings(
        @field:bAp(asInterface = "overallRating") var overallRating: String = "",
        @field:bAp(asInterface = "paymentRating") var paymentRating: String = "",
        @field:bAp(asInterface = "pickupRating") var pickupRating: String = "",
        @field:bAp(asInterface = "rsIdx") var rsIdx: String = "",
        @field:bAp(asInterface = "sampleReturnRating") var sampleReturnRating: String = ""
    )
}
