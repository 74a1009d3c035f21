/*
 * A suspending Retrofit call that fetches one page of the user's own goods comments as
 * CommentList2.
 */
package app.network

import retrofit2.http.Query

interface CommentApi2 {

    @GET("api/v1/goods/comments/mine")
    suspend fun getCommentGoodsMine(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("includes") includes: String = "withoutCount",
    ): CommentList2
}
