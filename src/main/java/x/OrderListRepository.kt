package x

import app.network.OrderApi
import app.network.OrderList5
import app.network.OrderList6
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The pages of the seller's SS-delivery order list (DomeOrderListSSDViewModel): the orders of a tab
 * (today's orders, trade complete) over OrderApi.getSsdOrders, and the not-yet-shipped list the
 * all-orders tab shows over OrderApi.getMisongList. The tab's numeric type is its position in
 * [OrderTab] and the period is 0 (all): the code gives neither.
 */
class OrderListRepository @Inject constructor(private val api: OrderApi) {
    enum class OrderTab { TODAY_ORDER, UNKOWN, TRADE_COMPLETE }

    fun fetchOrdersByType(tab: OrderTab, keyword: String, page: Int): Flow<ResultWrapper<OrderList5>> =
        networkRequest { api.getSsdOrders(tab.ordinal.toLong(), keyword, page.toLong(), PER_PAGE, 0L) }

    fun fetchOrders(keyword: String, page: Int): Flow<ResultWrapper<OrderList6>> =
        networkRequest { api.getMisongList(keyword, page.toLong(), PER_PAGE) }

    companion object {
        private const val PER_PAGE = 20L
    }
}
