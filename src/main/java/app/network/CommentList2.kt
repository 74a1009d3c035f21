package app.network

/**
 * Comment list response; each field is read by the JSON key named in its annotation, and a missing
 * key keeps its default.
 */
data class CommentList2(
    @field:JsonField(name = "items")
    var items: ArrayList<CommentItem> = arrayListOf(),
) : ApiResponse2() {

    /**
     * One comment entry; ids and price default to 0 and text fields to empty when absent.
     */
    data class CommentItem(
        @field:JsonField(name = "gcIdx")
        var gcIdx: Long = 0,
        @field:JsonField(name = "wgIdx")
        var wgIdx: Long = 0,
        @field:JsonField(name = "userid")
        var userid: String = "",
        @field:JsonField(name = "datetime")
        var datetime: Long = 0,
        @field:JsonField(name = "memberPart")
        var memberPart: String = "",
        @field:JsonField(name = "text")
        var text: String = "",
        @field:JsonField(name = "storeName")
        var storeName: String = "",
        @field:JsonField(name = "originWsIdx")
        var originWsIdx: Long = 0,
        @field:JsonField(name = "originStoreName")
        var originStoreName: String = "",
        @field:JsonField(name = "wsIdx")
        var wsIdx: Long = 0,
        @field:JsonField(name = "goodsName")
        var goodsName: String = "",
        @field:JsonField(name = "price")
        var price: Long = 0,
        @field:JsonField(name = "sgId")
        var sgId: Long = 0,
        @field:JsonField(name = "imageUrl")
        var imageUrl: String = "",
    )
}
