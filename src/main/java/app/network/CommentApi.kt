/*
 * Declares the Retrofit suspend endpoints for reading and posting comments on goods. Each call
 * must run inside a coroutine and returns a Gson-mapped response type.
 */
package app.network

import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApi {
  /**
   * This is a paged listing: page and perPage select which slice of comments is returned for the
   * goods id in the path.
   */
  @GET("api/v1/goods/{id}/comments")
  suspend fun fetchComments(@Path("id") goodsId: Long, @Query("byCommentList") byCommentList: Long,
                            @Query("page") page: Long, @Query("perPage") size: Long): CommentList

  @GET("api/v1/goods/comments/notices")
  suspend fun fetchNotices(): CommentList

  @GET("api/v1/goods/{id}/comments/{comment_id}")
  suspend fun fetchComment(@Path("id") goodsId: Long, @Path("comment_id") commentId: Long): ApiResponse2

  @POST("api/v1/goods/{id}/comments")
  suspend fun postComment(@Path("id") goodsId: Long, @Body comment: CommentWrapper): CommentDetail
}
