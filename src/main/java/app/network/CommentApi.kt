package app.network

interface CommentApi {
  /**
   * All three query values are required. The perPage query is fed from the Kotlin parameter named
   * size.
   */
  @ReadEndpoint("api/v1/goods/{id}/comments")
  suspend fun fetchComments(@PathArg("id") goodsId: Long, @QueryArg("byCommentList") byCommentList: Long,
                            @QueryArg("page") page: Long, @QueryArg("perPage") size: Long): CommentList

  /**
   * Takes no goods id, so the same notices are returned for every goods item.
   */
  @ReadEndpoint("api/v1/goods/comments/notices")
  suspend fun fetchNotices(): CommentList

  /**
   * Returns the generic ApiResponse2, not a CommentList.
   */
  @ItemEndpoint("api/v1/goods/{id}/comments/{comment_id}")
  suspend fun fetchComment(@PathArg("id") goodsId: Long, @PathArg("comment_id") commentId: Long): ApiResponse2

  /**
   * The created comment's id comes back in CommentDetail.content.
   */
  @WriteEndpoint("api/v1/goods/{id}/comments")
  suspend fun postComment(@PathArg("id") goodsId: Long, @BodyArg comment: CommentWrapper): CommentDetail
}
