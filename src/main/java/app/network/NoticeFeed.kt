/*
 * Holds one page of the notification feed as Gson parses it: its rows and the token that getFeed
 * takes to fetch the following page. Each row keeps the server's fields and adds accessors under
 * the names the alarm row reads.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NoticeFeed(
    @SerializedName("items")
    var items: ArrayList<FeedItem> = arrayListOf(),
    /** The token that asks for the next page; empty on the last page. */
    @SerializedName("nextPageToken")
    var nextPageToken: String = ""
) : ApiResponse2() {
    /**
     * Fields the server leaves out keep their defaults, so a missing datetime reads as 0 and a
     * missing title as an empty string.
     */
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
    ) {
        /** The row under the names the alarm row holder reads: read, its category, title, message, time. */
        val isHighlighted: Boolean get() = isConfirm
        /**
         * These accessors only return the fields above, so the row's view of the data follows
         * whatever the server sent.
         */
        fun type(): String = category
        fun title(): String = title
        fun content(): String = msg
        val timestamp: Long get() = datetime
    }
}
