package app.network

/**
 * Each call wraps the service in a coroutine task and exposes it as a flow; only reportOrder
 * passes true as the first argument.
 */
class OrderDetailRepository @InjectConstructor constructor(
    internal val service: OrderService2
) : OrderApi2{
    override fun fetchDetail(ordernum: Long): DataFlow<ResultWrapper<out OrderDetailState>> {
        return buildFlow(ApiCallCoroutineV6(false, this, ordernum))
    }

    override fun fetchOrderList(ordernum: Long): DataFlow<ResultWrapper<out FailResponse>> {
        return buildFlow(ResponseFetcher(false, this, ordernum))
    }

    override fun reportOrder(
        ordernum: Long,
        status: CommentStatus
    ): DataFlow<ResultWrapper<out ApiResponse2>> {
        return buildFlow(ApiCallLambdaV5(true, this, ordernum, status))
    }
}
