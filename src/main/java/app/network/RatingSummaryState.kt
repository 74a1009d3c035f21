/*
 * Holds a deserialized review summary together with a refresh flag and a current position. Calling
 * fire() moves currentPosition to a large multiple of the item count.
 */
package app.network

data class RatingSummaryState(
    @field:SerializedName(value = "content")
    var content: ReviewSummary = ReviewSummary(),
    @JvmField var isRefreshing: Boolean = false,
    @JvmField var currentPosition: Int = 0
) : ApiResponse2(), Trigger {
    override fun fire() {
        // This guard avoids a modulo by zero; with no items, currentPosition keeps its value.
        if (content.items.isNotEmpty()) {
            // Start near the middle of the range, on a position that maps to the first item
            currentPosition = Int.MAX_VALUE / 2
            // Subtracting the remainder leaves a multiple of the size. For 4 items, 1073741823 % 4
            // is 3, so the position becomes 1073741820.
            currentPosition -= currentPosition % content.items.size
        }
    }

    data class ReviewSummary(
        @field:SerializedName(value = "endDate")
        var endDate: Long = 0,
        @field:SerializedName(value = "startDate")
        var startDate: Long = 0,
        @field:SerializedName(value = "items")
        var items: ArrayList<RatingItem> = ArrayList()
    )

    data class RatingItem(
        @field:SerializedName(value = "caption")
        var caption: String = "",
        @field:SerializedName(value = "topn")
        var topn: Double = 0.0
    )

}
