/*
 * Implements SinsangPayDataSource by returning DataFlows.create applied to a new handler object
 * for each call. Each handler gets a Boolean, this instance and the call's arguments; fetchList
 * alone passes false, and every other method passes true.
 */
package app.network

class SinsangPayServiceImpl @InjectPoint constructor(
    internal val api: SinsangPayApi
) : SinsangPayDataSource {

    override fun fetchList(): Flow<ResultWrapper<ChatRoomListResponse>> {
        return DataFlows.create(ApiResponseHandler(false, this))
    }

    override fun fetchDetail(key: String): Flow<ResultWrapper<ChatRoomDetailResponse>> {
        return DataFlows.create(ApiResponseCollector(true, this, key))
    }

    override fun loadById(id: Long): Flow<ResultWrapper<BaseResponse>> {
        return DataFlows.create(ResponseLoader(true, this, id))
    }

    override fun fetchWithId(id: Long, value: String): Flow<ResultWrapper<BaseResponse>> {
        return DataFlows.create(RequestFetchLambda(true, this, id, value))
    }

    override fun emitForIds(ids: List<Long>): Flow<ResultWrapper<BaseResponse>> {
        return DataFlows.create(ResponseEmitter(true, this, ids))
    }
}
