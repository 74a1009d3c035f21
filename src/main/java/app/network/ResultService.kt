package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The buyer's store orders over the order API: a page of the list (GET api/v1/orders), a
 * status change (api/v1/orders/update_status_v2) and the order reminders (alimtalks).
 */
class ResultService @Inject constructor(
    private val api: OrderApi,
) {

    /**
     * One page of [PER_PAGE] orders. [state] is sent as the list type ("chatting" for the orders a
     * chat can be opened on), [startDate] as the period, [orderNumbers] as the stores asked for,
     * [storeId] is the page asked and [lastOrderNumber] the last order shown; [endDate] is not
     * sent. [isConnected] asks the server to mark orders whose status changed.
     */
    fun fetchOrderList(
        state: String?,
        startDate: String,
        endDate: String,
        orderNumbers: List<Long>,
        storeId: Long,
        lastOrderNumber: Long?,
        orderStatuses: List<String>,
        searchTab: String,
        isConnected: Boolean,
    ): Flow<ResultWrapper<OrderList3>> = networkRequest {
        api.getOrders(
            type = state ?: "",
            q = searchTab,
            condition = null,
            status = orderStatuses,
            bIdx = emptyList(),
            bfIdx = emptyList(),
            period = startDate,
            storeId = orderNumbers,
            page = storeId,
            perPage = PER_PAGE,
            lastOrdernum = lastOrderNumber,
            includeStatusChange = isConnected,
        )
    }

    /**
     * One page of the seller's store orders (GET api/v1/orders): orders after [lastKey] (the last order
     * number shown; empty for the first page) matching [keyword], [status] (comma-separated, empty for all)
     * and [carryingMethod] (empty for all); [type] is sent as the list type.
     */
    fun getOrderList(lastKey: String, keyword: String, status: String, carryingMethod: String, type: String): Flow<ResultWrapper<OrderResponse>> =
        networkRequest {
            api.searchOrders(type, null, keyword, null, status.ifEmpty { null }, carryingMethod, 1, PER_PAGE, lastKey.toLongOrNull(), true)
        }

    /** Sends the change; the order API names the status by its OrderStatus constant. */
    fun updateStatus(request: StatusUpdateRequest): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        api.updateStatus(OrderStatusQuery(request.ordernums, OrderStatus.valueOf(request.status.name)))
    }

    /** The orders a notice can still be sent for (GET api/v1/orders/alimtalks, its defaults). */
    fun fetchAlarmTalkList(): Flow<ResultWrapper<DeliveryOrderList>> = networkRequest {
        api.getAlarmTalkList()
    }

    /** The notices sent in the last 7 days (GET api/v1/orders/alimtalk_histories, its default). */
    fun fetchAlarmTalkSendList(): Flow<ResultWrapper<SendQueue>> = networkRequest {
        api.getAlarmTalkSendList()
    }

    /** One sent notice by its id (GET api/v1/orders/alimtalk_histories/{id}). */
    fun getAlarmTalkOrder(id: Long): Flow<ResultWrapper<ChatMessage>> = networkRequest {
        api.getAlimtalkHistory(id)
    }

    /** Sends the notice for the checked orders (POST api/v1/orders/ph2_alimtalks). */
    fun sendAlarmTalk(orderNumbers: OrderNumberList): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        api.sendAlarmTalk(orderNumbers)
    }

    /** An SS-delivery order's invoices (GET api/v1/ssd_s_orders/{osId}/get_invoice). */
    fun request(osId: Long): Flow<ResultWrapper<DeliveryTrackingList>> = networkRequest {
        api.getInvoice(osId)
    }

    companion object {
        /** The page size the list is set up with (StoreOrderListController.initialize). */
        const val PER_PAGE = 36L
    }
}
