package app.network

interface CommentService {
    fun fetchComments(data: Long, parcel: Long): ApiStream<ResultWrapper<out CommentList>>

    fun postComment(parcel: CommentWrapper, data: Long): ApiStream<ResultWrapper<out CommentDetail>>

    fun fetchResponse(parcel: Long, data: Long): ApiStream<ResultWrapper<out ApiResponse>>

    companion object
}
