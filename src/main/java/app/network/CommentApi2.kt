package app.network

interface CommentApi2 {

    @GetRequest(path = "api/v1/goods/comments/mine")
    suspend fun getCommentGoodsMine(
        @QueryParam(name = "page") page: Long,
        @QueryParam(name = "perPage") perPage: Long,
        @QueryParam(name = "includes") includes: String = "withoutCount",
    ): CommentList2
}
