package app.network

interface CommentApi2 {

    @GET("api/v1/goods/comments/mine")
    suspend fun getCommentGoodsMine(
        @QueryParam("page") page: Long,
        @QueryParam("perPage") perPage: Long,
        @QueryParam("includes") includes: String = "withoutCount",
    ): CommentList2
}
