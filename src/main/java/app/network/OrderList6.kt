package app.network

import java.util.ArrayList

/**
 * Response body for an order list: the orders in "items" plus counts in "content". Every field has
 * a default, so a key missing from the JSON keeps an empty list or zero rather than failing.
 */
data class OrderList6(
    @JsonName(name = "items")
    var items : ArrayList<Order> = ArrayList(),
    @JsonName(name = "content")
    var content: Counts = Counts()
) : ApiResponse2() {
    /**
     * One order entry. Keys absent from the payload stay "" or 0L, so an empty string or zero here
     * can mean the value was never sent.
     */
    data class Order(
        @JsonName(name = "regDate")
        var regDate: Long = 0L,
        @JsonName(name = "expectedArrivalDate")
        var expectedArrivalDate: String = "",
        @JsonName(name = "goodsInfo")
        var goodsInfo: GoodsInfo = GoodsInfo(),
        @JsonName(name = "ogiId")
        var ogiId: Long = 0L,
        @JsonName(name = "ogipqId")
        var ogipqId: Long = 0L,
        @JsonName(name = "ossgiId")
        var ossgiId: Long = 0L,
        @JsonName(name = "rsIdx")
        var rsIdx: Long = 0L,
        @JsonName(name = "rsName")
        var rsName: String = "",
        @JsonName(name = "wgIdx")
        var wgIdx: String = "",
        @JsonName(name = "wsIdx")
        var wsIdx: Long = 0L,
        @JsonName(name = "wsName")
        var wsName: String = "",
        @JsonName(name = "wssId")
        var wssId: Long = 0L,
        @JsonName(name = "country")
        var country: String = "",

        @JsonName(name = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false,
    ) {
        /**
         * Nested "goodsInfo" object; absent keys default to "" and count to 0L.
         */
        data class GoodsInfo(
            @JsonName(name = "goodsName")
            var goodsName: String = "",
            @JsonName(name = "color")
            var color: String = "",
            @JsonName(name = "size")
            var size: String = "",
            @JsonName(name = "count")
            var count: Long = 0L,
            @JsonName(name = "imageUrl")
            var imageUrl: String = ""
        )
    }

    /**
     * totalCount and unreadCount both default to 0L when "content" or either key is absent.
     */
    data class Counts(
        @JsonName(name = "totalCount")
        var totalCount: Long = 0L,
        @JsonName(name = "unreadCount")
        var unreadCount: Long = 0L
    )
}
