/*
 * Wraps each OrderApi3 call in networkRequest and returns its Flow of ResultWrapper. Both cancel
 * calls pass true to networkRequest, while the three list reads pass false. The SSD and storage
 * lists share pageSize, and the overseas list sends its own page size.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The buyer's SS-delivery orders over OrderApi3 (api/v1/ssd_s_orders and the cancels). */
class OrderRepositoryImpl2 @Inject constructor(
		internal val api	: OrderApi3
) : OrderRepository3 {

	/**
	 * Sent as perPage for the SSD and storage lists, so each of those pages asks for 20 orders.
	 */
	private val pageSize = 20L

	/**
	 * Forwards status, period and page unchanged, with pageSize as the fourth positional argument.
	 */
	override fun getSsdOrderList(status: List<String>, period: String, page: Long): Flow<ResultWrapper<SsdOrderList>> =
		networkRequest(false) { api.getSSDSomeOrderList(status, period, page, pageSize) }

	override fun cancelPurchaseOrder(id: Long): Flow<ResultWrapper<ApiResponse2>> =
		networkRequest(true) { api.cancelPurchaseOrder(id) }

	override fun cancelOrderByUser(osId: Long): Flow<ResultWrapper<ApiResponse2>> =
		networkRequest(true) { api.cancelOrderByUser(osId) }

	/**
	 * Uses named arguments, so it puts page first and status last, the reverse of
	 * getSsdOrderList's parameter order.
	 */
	override fun getStorageOrders(page: Long, period: String, status: List<String>): Flow<ResultWrapper<OrderPage>> =
		networkRequest(false) { api.getStorageOrders(page = page, perPage = pageSize, period = period, status = status) }

	// The overseas order list counts a page of 36 as full (SomeGlobalOrderListViewModel).
	override fun fetchOrders(page: Long, dateRange: String, country: String?): Flow<ResultWrapper<GlobalOrderPage>> =
		networkRequest(false) { api.getGlobalOrders(page = page, perPage = 36L, period = dateRange, country = country) }
}
