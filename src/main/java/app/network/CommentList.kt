package app.network

/**
 * Fields are var with defaults so Gson can fill them and missing JSON keys keep those defaults.
 */
data class CommentList(@JsonName("content")
                       var content: GoodsInfo = GoodsInfo(),
                       @JsonName("items")
                       var items: ArrayList<Comment> = ArrayList()
): ApiResponse2(), Trigger {
  companion object {
  const val COMMENT_NOTICE_DOME_USERID = "guide_dome"
  const val COMMENT_NOTICE_SOME_USERID = "guide_some"
  const val SECRET_COMMENT = "비공개 댓글입니다."
  }

  /**
   * Changes items in place: every "[공지]" is removed from each comment's text. Running it again
   * changes nothing.
   */
  override fun fire() {
    items.forEach { it.text = it.text.replace("[공지]","") }
  }

// Component classes-------------------------------------------------------------------
data class GoodsInfo(@JsonName("goodsName")
                     var goodsName: String = ""
)

/**
 * Scalar fields default to 0, "" or false, so a missing key cannot be told apart from a real zero,
 * empty or false value.
 */
data class Comment(@JsonName("type")
                   var type: String? = null,
                   @JsonName("commentId")
                   var commentId: Long = 0,
                   @JsonName("userid")
                   var userid: String = "",
                   @JsonName("memberPart")
                   var memberPart: String = "",
                   @JsonName("storeIdx")
                   var storeIdx: Long = 0,
                   @JsonName("storeName")
                   var storeName: String = "",
                   @JsonName("text")
                   var text: String = "",
                   @JsonName("datetime")
                   var datetime: Long = 0,
                   @JsonName("isDeletable")
                   var isDeletable: Boolean = false,
                   @JsonName("isNotice")
                   var isNotice: Boolean = false
)
}
