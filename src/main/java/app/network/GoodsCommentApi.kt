/*
 * Declares Retrofit suspend endpoints: a paged GET of goods comments, whose includes query
 * defaults to withoutCount, and a PUT that marks one comment unread by id.
 */
package app.network

import retrofit2.http.Query

interface GoodsCommentApi {

    @GET("api/v1/goods/comments")
    suspend fun getAlarmGoodsList(
        @Query("page") pageIndex: Long,
        @Query("perPage") perPage: Long,
        @Query("includes") includes: String = "withoutCount"
    ): GoodsCommentPage

    @PUT("api/v1/goods/comments/{id}/unread")
    suspend fun setUnread(
        @Path("id") id: Long,
    ): ApiResponse
}
