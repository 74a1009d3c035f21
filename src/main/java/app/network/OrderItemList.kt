/*
 * Models an order-item list response whose items each carry color, size, count, prices,
 * identifiers and flags. Every property has a default, so a key missing from the JSON leaves an
 * empty string, zero or false.
 */
package app.network

/**
 * The list defaults to an empty mutable ArrayList.
 */
data class OrderItemList(
    @SerializedName("items")
    var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse() {
    /**
     * The SerializedName annotations map each JSON key to the property of the same name. All
     * properties are vars, so an item can be changed after parsing.
     */
    data class OrderItem(
        @SerializedName("color")
        var color: String = "",
        @SerializedName("colorTranslated")
        var colorTranslated: String = "",
        @SerializedName("count")
        var count: Long = 0L,
        @SerializedName("goId")
        var goId: Long = 0L,
        @SerializedName("goodsPrice")
        var goodsPrice: Long = 0L,
        @SerializedName("isPrepay")
        var isPrepay: Boolean = false,
        @SerializedName("ocgId")
        var ocgId: Long = 0L,
        @SerializedName("ocgiId")
        var ocgiId: Long = 0L,
        @SerializedName("originExpectedArrivalDate")
        var originExpectedArrivalDate: String = "",
        @SerializedName("regiDate")
        var regiDate: Long = 0L,
        @SerializedName("size")
        var size : String = "",
        @SerializedName("storePlatform")
        var storePlatform: Boolean = false,
        @SerializedName("sumPrice")
        var sumPrice: Long = 0L,
        @SerializedName("priceValid")
        var priceValid: Boolean = false
    )
}
