package app.network

/**
 * Comment list response; each field is read by the JSON key named in its annotation, and a missing
 * key keeps its default.
 */
data class CommentList2(
    @field:JsonField(value = "items")
    var items: ArrayList<CommentItem> = arrayListOf(),
) : ApiResponse2() {

    /**
     * One comment entry; ids and price default to 0 and text fields to empty when absent.
     */
    data class CommentItem(
        @field:JsonField(value = "gcIdx")
        var gcIdx: Long = 0,
        @field:JsonField(value = "wgIdx")
        var wgIdx: Long = 0,
        @field:JsonField(value = "userid")
        var userid: String = "",
        @field:JsonField(value = "datetime")
        var datetime: Long = 0,
        @field:JsonField(value = "memberPart")
        var memberPart: String = "",
        @field:JsonField(value = "text")
        var text: String = "",
        @field:JsonField(value = "storeName")
        var storeName: String = "",
        @field:JsonField(value = "originWsIdx")
        var originWsIdx: Long = 0,
        @field:JsonField(value = "originStoreName")
        var originStoreName: String = "",
        @field:JsonField(value = "wsIdx")
        var wsIdx: Long = 0,
        @field:JsonField(value = "goodsName")
        var goodsName: String = "",
        @field:JsonField(value = "price")
        var price: Long = 0,
        @field:JsonField(value = "sgId")
        var sgId: Long = 0,
        @field:JsonField(value = "imageUrl")
        var imageUrl: String = "",
        @field:JsonField(value = "type")
        var type: Long = 0,
    )
}
