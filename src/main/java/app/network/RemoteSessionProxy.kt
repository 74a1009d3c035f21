package app.network

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Delegates each comment request to a collector that runs against api.
 */
class RemoteSessionProxy @Inject constructor(
    internal val api: CommentApi
) : CommentService {

    /**
     * Only page 1 emits Loading before fetching; later pages skip it, so appending pages never
     * shows a full loading state.
     */
    override fun fetchComments(page: Long, id: Long): Flow<ResultWrapper<CommentList>> = if (page == 1L) flow {
        emit(ResultWrapper.Loading)
        coroutineScope(CommentLoadCollector(this, this@RemoteSessionProxy, id, page))
    } else flow(ResponseFetchLambda(false, null, this, id, page))

    override fun fetchDetail(wrapper: CommentWrapper, id: Long ): Flow<ResultWrapper<CommentDetail>> =
        flow(RequestCollector(true, null, this, id, wrapper))

    override fun fetchReplies(
        id: Long,
        page: Long
    ): Flow<ResultWrapper<ApiResponse2>> {
        return flow(ResultFlowCollector(true, null, this, id, page))
    }
}
