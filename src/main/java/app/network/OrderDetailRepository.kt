package app.network

import kotlinx.coroutines.flow.Flow

/**
 * Each call runs the service through [networkRequest] as a flow; only the status change
 * (updateStatus) shows its failure toast.
 */
class OrderDetailRepository @Inject constructor(
    internal val service: OrderService2
) : OrderApi2 {
    override fun fetchDetail(orderId: Long): Flow<ResultWrapper<OrderDetailState>> {
        return networkRequest(false) { service.fetchOrder(orderId) }
    }

    override fun fetchFail(orderId: Long): Flow<ResultWrapper<FailResponse>> {
        return networkRequest(false) { service.fetchFailOrder(orderId) }
    }

    override fun updateStatus(
        orderId: Long,
        newStatus: CommentStatus
    ): Flow<ResultWrapper<ApiResponse2>> {
        return networkRequest(true) { service.updateOrderStatus(orderId, newStatus) }
    }
}
