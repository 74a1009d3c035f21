/*
 * Holds an order-list response: a list of Order entries, each with a nested GoodsInfo, plus a
 * Counts block with total and unread counts, all mapped to JSON keys through @SerializedName.
 * Every property has a default, so each object can be built with no arguments and absent fields
 * fall back to zero, an empty string, false or an empty list.
 */
package app.network

import java.util.ArrayList

/**
 * The top-level keys items and content are read into separate properties, and the type also
 * extends ApiResponse2.
 */
data class OrderList6(
    @SerializedName(value = "items")
    var items : ArrayList<Order> = ArrayList(),
    @SerializedName(value = "content")
    var content: Counts = Counts()
) : ApiResponse2() {
    /**
     * regDate is held as a Long while expectedArrivalDate is held as a String, so the two dates
     * come in different forms.
     */
    data class Order(
        @SerializedName(value = "regDate")
        var regDate: Long = 0L,
        @SerializedName(value = "expectedArrivalDate")
        var expectedArrivalDate: String = "",
        @SerializedName(value = "goodsInfo")
        var goodsInfo: GoodsInfo = GoodsInfo(),
        @SerializedName(value = "ogiId")
        var ogiId: Long = 0L,
        @SerializedName(value = "ogipqId")
        var ogipqId: Long = 0L,
        @SerializedName(value = "ossgiId")
        var ossgiId: Long = 0L,
        @SerializedName(value = "rsIdx")
        var rsIdx: Long = 0L,
        @SerializedName(value = "rsName")
        var rsName: String = "",
        @SerializedName(value = "wgIdx")
        var wgIdx: String = "",
        @SerializedName(value = "wsIdx")
        var wsIdx: Long = 0L,
        @SerializedName(value = "wsName")
        var wsName: String = "",
        @SerializedName(value = "wssId")
        var wssId: Long = 0L,
        @SerializedName(value = "country")
        var country: String = "",

        @SerializedName(value = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false,
    ) {
        data class GoodsInfo(
            @SerializedName(value = "goodsName")
            var goodsName: String = "",
            @SerializedName(value = "color")
            var color: String = "",
            @SerializedName(value = "size")
            var size: String = "",
            @SerializedName(value = "count")
            var count: Long = 0L,
            @SerializedName(value = "imageUrl")
            var imageUrl: String = ""
        )
    }

    /**
     * These counts sit under the content key rather than at the top level, so callers read them as
     * content.totalCount and content.unreadCount.
     */
    data class Counts(
        @SerializedName(value = "totalCount")
        var totalCount: Long = 0L,
        @SerializedName(value = "unreadCount")
        var unreadCount: Long = 0L
    )
}
