/*
 * Adapts three injected API clients to the RemoteChannel interface, one flow per request. Each
 * method returns a cold flow: the API call runs only when the flow is collected, and again on
 * every new collection. The flow then emits exactly one value, which toResultWrapper builds from
 * the response. Nothing is cached or shared between methods, and an exception from a call is not
 * caught here, so it reaches the collector.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryRepository2 @Inject constructor(
    private val orderDetailApi: SomeOrderDetailApi,
    private val channelApi: ChannelApi,
    private val bannerApi: BannerApi3,
) : RemoteChannel {
    override fun observeGroup(id: Long): Flow<ResultWrapper<OrderGroup2>> = flow {
        val response = orderDetailApi.getGroup(id)
        emit(response.toResultWrapper())
    }

    override fun observeDetail(id: Long): Flow<ResultWrapper<OrderSummary2>> = flow {
        val response = orderDetailApi.getDetail(id)
        emit(response.toResultWrapper())
    }

    override fun observeSummary(id: Long): Flow<ResultWrapper<RefundHolder>> = flow {
        val response = orderDetailApi.getSummary(id)
        emit(response.toResultWrapper())
    }

    override fun observeAll(): Flow<ResultWrapper<ResultGetSearch>> = flow {
        val response = channelApi.getAll()
        emit(response.toResultWrapper())
    }

    /**
     * Takes its result from bannerApi.delete, and it is the only method backed by bannerApi.
     */
    override fun observeFilter(id: Long, request: OrderHolder2): Flow<ResultWrapper<ApiResponse2>> = flow {
        val response = bannerApi.delete(id, request)
        emit(response.toResultWrapper())
    }

    override fun observeSelection(id: Long): Flow<ResultWrapper<ErrorResponse7>> = flow {
        val response = channelApi.getSelection(id)
        emit(response.toResultWrapper())
    }
}
