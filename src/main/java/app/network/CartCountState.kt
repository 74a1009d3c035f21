/*
 * Response model wrapping two Long counts under a "content" key, both zero by default.
 */
package app.network

data class CartCountState(
    @SerializedName("content") var content: CartCounts = CartCounts()
) : ApiResponse2() {
    data class CartCounts(
        @SerializedName("ssmCartCount") var ssmCartCount: Long = 0L,
        @SerializedName("deliveryCount") var deliveryCount: Long = 0L
    )
}
