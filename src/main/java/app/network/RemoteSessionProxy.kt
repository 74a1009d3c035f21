package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The goods comment calls (CommentService) over the comment API.
 */
class RemoteSessionProxy @Inject constructor(
    internal val api: CommentApi
) : CommentService {

    /**
     * A page of the goods' comments (perPage 20, as the comment screen pages them; byCommentList 1).
     * Each call is one networkRequest over the comment API (the compiled collectors are not built).
     */
    override fun fetchComments(page: Long, id: Long): Flow<ResultWrapper<CommentList>> =
        networkRequest(false) { api.fetchComments(id, 1L, page, 20L) }

    /** Writes a comment on the goods [id]. */
    override fun postComment(wrapper: CommentWrapper, id: Long): Flow<ResultWrapper<CommentDetail>> =
        networkRequest { api.postComment(id, wrapper) }

    /** The request on one comment of the goods [id] that the comment screen's delete makes. */
    override fun fetchResponse(id: Long, commentId: Long): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest { api.fetchComment(id, commentId) }
}
