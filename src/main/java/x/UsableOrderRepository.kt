package x

import app.network.OrderList
import kotlinx.coroutines.flow.Flow

/**
 * The member's orders that can be attached to a chat, page by page and filtered by keyword: each
 * call emits Loading, then Success with the page or Failure with the server's answer.
 */
interface UsableOrderRepository {
    fun getOrders(page: Long, keyword: String): Flow<ResultState<OrderList>>
}
