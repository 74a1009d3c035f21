/*
 * Request body that nests five string fields under the JSON key retail_review.
 */
package app.network

data class LoadRequest(
    @field:SerializedName("retail_review") var retailReview: RetailReviewRatings = RetailReviewRatings()
) {
    data class RetailReviewRatings(
        @field:SerializedName("overallRating") var overallRating: String = "",
        @field:SerializedName("paymentRating") var paymentRating: String = "",
        @field:SerializedName("pickupRating") var pickupRating: String = "",
        @field:SerializedName("rsIdx") var rsIdx: String = "",
        @field:SerializedName("sampleReturnRating") var sampleReturnRating: String = ""
    )
}
