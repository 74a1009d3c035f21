package app.network

/**
 * Every field has a default, so absent JSON keys leave an empty list, zero count, empty strings,
 * or false.
 */
data class GoodsCommentPage(
    @field:JsonField("items") var items: ArrayList<GoodsComment> = arrayListOf(),
    @field:JsonField("content") var content: CommentCount = CommentCount(),
): ApiResponse () {
    /**
     * One comment; numeric fields default to zero and isRead to false when missing.
     */
    data class GoodsComment(
        @field:JsonField("gcIdx") var gcIdx: Long = 0L,
        @field:JsonField("wgIdx") var wgIdx: Long = 0L,
        @field:JsonField("goodsName") var goodsName: String = "",
        @field:JsonField("price") var price: Long = 0L,
        @field:JsonField("imageUrl") var imageUrl: String = "",
        @field:JsonField("text") var text: String = "",
        @field:JsonField("datetime") var datetime: Long = 0L,
        @field:JsonField("isRead") var isRead: Boolean = false,
        @field:JsonField("writeStoreName") var writeStoreName: String = ""
    )

    /**
     * Comment total, zero when absent.
     */
    data class CommentCount(
        @field:JsonField("commentCount") var commentCount: Long = 0L
    )
}
