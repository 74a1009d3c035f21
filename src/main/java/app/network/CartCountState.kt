package app.network

data class CartCountState(
    @JsonKey("content") var content: CartCounts = CartCounts()
) : ApiResponse2() {
    data class CartCounts(
        @JsonKey("ssmCartCount") var ssmCartCount: Long = 0L,
        @JsonKey("deliveryCount") var deliveryCount: Long = 0L
    )
}
