package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import x.OpponentOrderRepository
import x.ResultState

/**
 * The orders placed with the chat's opponent store, 20 a page: networkRequest's Loading, Success
 * and Failure handed on as the screen's ResultState.
 */
class ChatOrderRepository @Inject constructor(
    private val api: OrderApi
) : OpponentOrderRepository {
    override fun fetchOrderList(page: Long, storeId: String): Flow<ResultState<OrderList4>> =
        networkRequest(false) { api.getChatOpponentOrdersList(page, 20L, storeId) }.map {
            when (it) {
                ResultWrapper.Loading -> ResultState.Loading
                is ResultWrapper.Success -> ResultState.Success(it.data)
                is ResultWrapper.Failure -> ResultState.Failure(it.data)
            }
        }

    /** The chat's usable orders, page by page (1-based), whose rows match the search text. */
    fun getUsableOrderList(page: Int, searchText: String): Flow<ResultWrapper<OrderList4>> =
        networkRequest(false) { api.getUsableOrders(page.toLong(), 20L, searchText) }
}
