package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderRepositoryImpl2 @Inject constructor(
		internal val api	: OrderApi3
) : OrderRepository3 {

	override fun fetchOrders(statuses: List<String>?, query: String?, pageId: Long): Flow<ResultWrapper<SsdOrderList>> {
		// Every listing request asks for a fixed page of 20 orders.
		val pageSize = 20L
		return flow(ResponseFetcher(false, null, this, statuses, query, pageId, pageSize))
	}

	override fun fetchOrder(orderId: Long): Flow<ResultWrapper<ApiResponse2>> {
		return flow(RequestCollector(false, null, this, orderId))
	}

	override fun createOrder(productId: Long, orderNo: String,
                             orderItemNos: List<String>?): Flow<ResultWrapper<OrderPage>> {
		// The 36L passed here is fixed and does not come from the caller.
		return flow(ResponseErrorHandler(false, null, this, productId, 36L, orderNo, orderItemNos))
	}

	override fun fetchOrderStatus(orderId: Long): Flow<ResultWrapper<ApiResponse2>> {
		// This is the only fetch here that passes true as the first argument; the other three pass
		// false.
		return flow(ApiResponseHandler(true, null, this, orderId))
    }
}
