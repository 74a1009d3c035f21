/*
 * Models a comment listing response as a goods name plus comment items, which Gson fills by the
 * serialized names. As a Trigger, fire edits every item's text in place by stripping a tag string,
 * so it belongs after parsing and before display.
 */
package app.network

data class CommentList(@SerializedName("content")
                       var content: GoodsInfo = GoodsInfo(),
                       @SerializedName("items")
                       var items: ArrayList<Comment> = ArrayList()
): ApiResponse2(), Trigger {
  companion object {
  const val COMMENT_NOTICE_DOME_USERID = "guide_dome"
  const val COMMENT_NOTICE_SOME_USERID = "guide_some"
  const val SECRET_COMMENT = "비공개 댓글입니다."
  }

  override fun fire() {
    // replace removes every occurrence of the tag, not only a leading one, and an item without the
    // tag is left unchanged.
    items.forEach { it.text = it.text.replace("[공지]","") }
  }

// Component classes-------------------------------------------------------------------
data class GoodsInfo(@SerializedName("goodsName")
                     var goodsName: String = ""
)

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and absent JSON keys
 * keep these defaults; only type may be null.
 */
data class Comment(@SerializedName("type")
                   var type: String? = null,
                   @SerializedName("commentId")
                   var commentId: Long = 0,
                   @SerializedName("userid")
                   var userid: String = "",
                   @SerializedName("memberPart")
                   var memberPart: String = "",
                   @SerializedName("storeIdx")
                   var storeIdx: Long = 0,
                   @SerializedName("storeName")
                   var storeName: String = "",
                   @SerializedName("text")
                   var text: String = "",
                   @SerializedName("datetime")
                   var datetime: Long = 0,
                   @SerializedName("isDeletable")
                   var isDeletable: Boolean = false,
                   @SerializedName("isNotice")
                   var isNotice: Boolean = false
)
}
