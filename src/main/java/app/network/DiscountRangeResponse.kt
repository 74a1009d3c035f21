/*
 * Wraps the Gson-parsed discount-range list. Each range pairs a displayed menu index with a name,
 * and missing fields fall back to zero or empty.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class DiscountRangeResponse(
    @SerializedName("items")
    private val items: List<DiscountRange> = emptyList()
) : ApiResponse2() {

    data class DiscountRange(
        @SerializedName("displayedMenuIdx")
        val displayedMenuIdx: Long = 0L,
        @SerializedName("discountName")
        val discountName: String = ""
    )

    /**
     * Returns the parsed list; it is empty when the response had no items.
     */
    fun discountRanges(): List<DiscountRange> {
        return items
    }
}
