package app.network

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the defaults hold for any key the response omits.
 */
data class NoticeFeed(
    @SerializedName("items")
    var items: ArrayList<FeedItem> = arrayListOf()
) : ApiResponse2() {
    data class FeedItem(
        @SerializedName("pnIdx")
        var pnIdx: Long = 0,
        @SerializedName("targetIdx")
        var targetIdx: Long = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("category")
        var category: String = "",
        @SerializedName("pushType")
        var pushType: String = "",
        @SerializedName("datetime")
        var datetime: Long = 0,
        @SerializedName("isConfirm")
        var isConfirm: Boolean = false,
        @SerializedName("isOnline")
        var isOnline: Boolean = false,
        @SerializedName("siteName")
        var siteName: String = "",
        @SerializedName("storeName")
        var storeName: String = "",
        @SerializedName("wsIdx")
        var wsIdx: Long = 0,
        @SerializedName("url")
        var url: String = "",
        @JvmField
        var hideBottomLine: Boolean = false,
    )
}
