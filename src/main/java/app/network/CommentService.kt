/*
 * Declares the comment fetch, post and response calls, each emitting its result as a Flow of
 * ResultWrapper values.
 */
package app.network

interface CommentService {
    fun fetchComments(data: Long, parcel: Long): Flow<ResultWrapper<out CommentList>>

    fun postComment(parcel: CommentWrapper, data: Long): Flow<ResultWrapper<out CommentDetail>>

    fun fetchResponse(parcel: Long, data: Long): Flow<ResultWrapper<out ApiResponse>>

    companion object
}
