package app.network

import java.util.ArrayList

/**
 * Response body for an order list: the orders in "items" plus counts in "content". Every field has
 * a default, so a key missing from the JSON keeps an empty list or zero rather than failing.
 */
data class OrderList6(
    @JsonName(value = "items")
    var items : ArrayList<Order> = ArrayList(),
    @JsonName(value = "content")
    var content: Counts = Counts()
) : ApiResponse2() {
    /**
     * One order entry. Keys absent from the payload stay "" or 0L, so an empty string or zero here
     * can mean the value was never sent.
     */
    data class Order(
        @JsonName(value = "regDate")
        var regDate: Long = 0L,
        @JsonName(value = "expectedArrivalDate")
        var expectedArrivalDate: String = "",
        @JsonName(value = "goodsInfo")
        var goodsInfo: GoodsInfo = GoodsInfo(),
        @JsonName(value = "ogiId")
        var ogiId: Long = 0L,
        @JsonName(value = "ogipqId")
        var ogipqId: Long = 0L,
        @JsonName(value = "ossgiId")
        var ossgiId: Long = 0L,
        @JsonName(value = "rsIdx")
        var rsIdx: Long = 0L,
        @JsonName(value = "rsName")
        var rsName: String = "",
        @JsonName(value = "wgIdx")
        var wgIdx: String = "",
        @JsonName(value = "wsIdx")
        var wsIdx: Long = 0L,
        @JsonName(value = "wsName")
        var wsName: String = "",
        @JsonName(value = "wssId")
        var wssId: Long = 0L,
        @JsonName(value = "country")
        var country: String = "",

        @JsonName(value = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false,
    ) {
        /**
         * Nested "goodsInfo" object; absent keys default to "" and count to 0L.
         */
        data class GoodsInfo(
            @JsonName(value = "goodsName")
            var goodsName: String = "",
            @JsonName(value = "color")
            var color: String = "",
            @JsonName(value = "size")
            var size: String = "",
            @JsonName(value = "count")
            var count: Long = 0L,
            @JsonName(value = "imageUrl")
            var imageUrl: String = ""
        )
    }

    /**
     * totalCount and unreadCount both default to 0L when "content" or either key is absent.
     */
    data class Counts(
        @JsonName(value = "totalCount")
        var totalCount: Long = 0L,
        @JsonName(value = "unreadCount")
        var unreadCount: Long = 0L
    )
}
