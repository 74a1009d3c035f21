package app.network

import app.network.bAp

/**
 * Items start as an empty list, so a response without "items" gives no order lines rather than
 * null; each field maps to the JSON key named in its annotation.
 */
data class OrderItemList(
    @bAp("items")
    var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse() {
    /**
     * Missing keys fall back to empty strings, zero amounts and false flags, so a zero price or
     * count cannot be told apart from an absent value.
     */
    data class OrderItem(
        @bAp("color")
        var color: String = "",
        @bAp("colorTranslated")
        var colorTranslated: String = "",
        @bAp("count")
        var count: Long = 0L,
        @bAp("goId")
        var goId: Long = 0L,
        @bAp("goodsPrice")
        var goodsPrice: Long = 0L,
        @bAp("isPrepay")
        var isPrepay: Boolean = false,
        @bAp("ocgId")
        var ocgId: Long = 0L,
        @bAp("ocgiId")
        var ocgiId: Long = 0L,
        @bAp("originExpectedArrivalDate")
        var originExpectedArrivalDate: String = "",
        @bAp("regiDate")
        var regiDate: Long = 0L,
        @bAp("size")
        var size : String = "",
        @bAp("storePlatform")
        var storePlatform: Boolean = false,
        @bAp("sumPrice")
        var sumPrice: Long = 0L,
        @bAp("priceValid")
        var priceValid: Boolean = false
    )
}
