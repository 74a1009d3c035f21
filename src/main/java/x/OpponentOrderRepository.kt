package x

import app.network.OrderList4
import kotlinx.coroutines.flow.Flow

/**
 * The orders placed with the chat's opponent store, page by page: each call emits Loading, then
 * Success with the page or Failure with the server's answer.
 */
interface OpponentOrderRepository {
    fun fetchOrderList(page: Long, storeId: String): Flow<ResultState<OrderList4>>
}
