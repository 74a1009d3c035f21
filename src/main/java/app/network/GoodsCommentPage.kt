/*
 * Models one page of goods comments as an ApiResponse, holding a list of comment items and a
 * wrapped comment count; every field has a default, so each type can be built empty.
 */
package app.network

data class GoodsCommentPage(
    @field:SerializedName("items") var items: ArrayList<GoodsComment> = arrayListOf(),
    @field:SerializedName("content") var content: CommentCount = CommentCount(),
): ApiResponse () {
    /**
     * A single comment row, whose defaults give zero longs, empty strings and isRead set to false.
     */
    data class GoodsComment(
        @field:SerializedName("gcIdx") var gcIdx: Long = 0L,
        @field:SerializedName("wgIdx") var wgIdx: Long = 0L,
        @field:SerializedName("goodsName") var goodsName: String = "",
        @field:SerializedName("price") var price: Long = 0L,
        @field:SerializedName("imageUrl") var imageUrl: String = "",
        @field:SerializedName("text") var text: String = "",
        @field:SerializedName("datetime") var datetime: Long = 0L,
        @field:SerializedName("isRead") var isRead: Boolean = false,
        @field:SerializedName("writeStoreName") var writeStoreName: String = ""
    )

    /**
     * Carries the count that sits under content.commentCount in the response JSON.
     */
    data class CommentCount(
        @field:SerializedName("commentCount") var commentCount: Long = 0L
    )
}
