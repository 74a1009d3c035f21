/*
 * The response for the user's goods comments: a list of comment items on top of ApiResponse2, with
 * each property bound by Gson's SerializedName to a JSON key of the same spelling.
 */
package app.network

/**
 * When built through the constructor, items starts as an empty list, and every string starts empty
 * and every number at zero.
 */
data class CommentList2(
    @field:SerializedName(value = "items")
    var items: ArrayList<CommentItem> = arrayListOf(),
) : ApiResponse2() {

    /**
     * One comment joined with its goods listing: several Long ids, the author, a numeric datetime,
     * the text, store and origin store names, goods name, price, image URL and a numeric type.
     */
    data class CommentItem(
        @field:SerializedName(value = "gcIdx")
        var gcIdx: Long = 0,
        @field:SerializedName(value = "wgIdx")
        var wgIdx: Long = 0,
        @field:SerializedName(value = "userid")
        var userid: String = "",
        @field:SerializedName(value = "datetime")
        var datetime: Long = 0,
        @field:SerializedName(value = "memberPart")
        var memberPart: String = "",
        @field:SerializedName(value = "text")
        var text: String = "",
        @field:SerializedName(value = "storeName")
        var storeName: String = "",
        @field:SerializedName(value = "originWsIdx")
        var originWsIdx: Long = 0,
        @field:SerializedName(value = "originStoreName")
        var originStoreName: String = "",
        @field:SerializedName(value = "wsIdx")
        var wsIdx: Long = 0,
        @field:SerializedName(value = "goodsName")
        var goodsName: String = "",
        @field:SerializedName(value = "price")
        var price: Long = 0,
        @field:SerializedName(value = "sgId")
        var sgId: Long = 0,
        @field:SerializedName(value = "imageUrl")
        var imageUrl: String = "",
        @field:SerializedName(value = "type")
        var type: Long = 0,
    )
}
