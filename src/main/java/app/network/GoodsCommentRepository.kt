/*
 * Implements DomeAlarmGoodRepository over GoodsCommentApi, wrapping each API call in
 * networkRequest so callers receive a Flow of ResultWrapper.
 */
package app.network

import kotlinx.coroutines.flow.Flow

class GoodsCommentRepository @Inject constructor(
    internal val api: GoodsCommentApi
) : DomeAlarmGoodRepository {

    /**
     * Sent as perPage on every loadComments request, so each page asks for thirty comments.
     */
    internal val pageSize = 30L
    /**
     * Passes false where loadResponse passes true to its fetcher.
     */
    override fun loadComments(pageIndex: Long): Flow<ResultWrapper<out GoodsCommentPage>> =
        networkRequest(false) { api.getAlarmGoodsList(pageIndex, pageSize) }

    override fun loadResponse(id: Long): Flow<ResultWrapper<out ApiResponse>> =
        networkRequest(true) { api.setUnread(id) }
}
