/*
 * Implements ReturnRepository over an injected ReturnApi. Each method returns a cold Flow built by
 * flow(...) from a collector object, so no request runs until the Flow is collected. Every
 * collector gets a Boolean flag first, then this repository, which exposes api, then the call's
 * arguments.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderRepositoryImpl @Inject constructor(
    internal val api: ReturnApi
) : ReturnRepository {


    /**
     * The arguments are passed through unchanged, with a fixed 20L inserted between targetState
     * and keyword.
     */
    override fun fetchOrders(
        sortOption: String?,
        targetMonths: List<String>?,
        targetState: Long,
        keyword: String
    ): Flow<ResultWrapper<OrderList8>> =
        flow(RequestSuspendLambdaV4(false, this, sortOption, targetMonths, targetState, 20L, keyword))

    /**
     * Passes false as the flag, as fetchOrders and fetchStatus do.
     */
    override fun fetchOrderDetail(orderId: Long): Flow<ResultWrapper<Order>> =
        flow(ResponseCollectorV16(false, this, orderId))

    /**
     * requestCancel and requestReturn take the same ReturnRequest but hand it to different
     * collectors.
     */
    override fun requestCancel(dto: ReturnRequest): Flow<ResultWrapper<CategoryMenuState2>> =
        flow(ApiResponseCollectorV12(true, this, dto))

    override fun requestReturn(dto: ReturnRequest): Flow<ResultWrapper<CategoryMenuState2>> =
        flow(ResponseHandlerCoroutine(true, this, dto))

    override fun fetchStatus(id: Long): Flow<ResultWrapper<ReturnResponse>> =
        flow(ResponseEmitter(false, this, id))

    override fun fetchSummary(orderId: Long): Flow<ResultWrapper<ApiResponse2>> =
        flow(ResponseFlowCollectorV2(true, this, orderId))

    /**
     * Passes both orderId and the DeliveryAddress to its collector, the only method here with two
     * arguments besides the flag and repository.
     */
    override fun submitReturn(orderId: Long, request: DeliveryAddress): Flow<ResultWrapper<ApiResponse2>> =
        flow(FetchResponseLambdaV10(true, this, orderId, request))

    override fun fetchTracking(orderId: Long): Flow<ResultWrapper<DeliveryTrackingList>> =
        flow(ResponseLambdaV2(true, this, orderId))
}
