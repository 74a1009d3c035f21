package app.network

interface GoodsCommentApi {

    /**
     * Pages through goods comments; includes defaults to withoutCount.
     */
    @HttpGet("api/v1/goods/comments")
    suspend fun getAlarmGoodsList(
        @QueryParam("page") pageIndex: Long,
        @QueryParam("perPage") perPage: Long,
        @QueryParam("includes") includes: String = "withoutCount"
    ): GoodsCommentPage

    /**
     * Marks one comment unread by its id.
     */
    @HttpPut("api/v1/goods/comments/{id}/unread")
    suspend fun setUnread(
        @PathParam("id") id: Long,
    ): ApiResponse
}
