package app.network

import app.network.bAp

/**
 * Items start as an empty list, so a response without "items" gives no order lines rather than
 * null; each field maps to the JSON key named in its annotation.
 */
data class OrderItemList(
    @bAp(asInterface = "items")
    var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse() {
    /**
     * Missing keys fall back to empty strings, zero amounts and false flags, so a zero price or
     * count cannot be told apart from an absent value.
     */
    data class OrderItem(
        @bAp(asInterface = "color")
        var color: String = "",
        @bAp(asInterface = "colorTranslated")
        var colorTranslated: String = "",
        @bAp(asInterface = "count")
        var count: Long = 0L,
        @bAp(asInterface = "goId")
        var goId: Long = 0L,
        @bAp(asInterface = "goodsPrice")
        var goodsPrice: Long = 0L,
        @bAp(asInterface = "isPrepay")
        var isPrepay: Boolean = false,
        @bAp(asInterface = "ocgId")
        var ocgId: Long = 0L,
        @bAp(asInterface = "ocgiId")
        var ocgiId: Long = 0L,
        @bAp(asInterface = "originExpectedArrivalDate")
        var originExpectedArrivalDate: String = "",
        @bAp(asInterface = "regiDate")
        var regiDate: Long = 0L,
        @bAp(asInterface = "size")
        var size : String = "",
        @bAp(asInterface = "storePlatform")
        var storePlatform: Boolean = false,
        @bAp(asInterface = "sumPrice")
        var sumPrice: Long = 0L,
        @bAp(asInterface = "priceValid")
        var priceValid: Boolean = false
    )
}
