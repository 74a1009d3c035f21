package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The buyer's SS-delivery order detail over SomeOrderDetailApi: the order (GET api/v1/ssd_s_orders/{id})
 * and its delivery address change (api/v1/ssd_s_orders/{id}/update_order_address).
 */
class SsdOrderDetailRepository(private val api: SomeOrderDetailApi) {

    fun getDetail(id: Long): Flow<ResultWrapper<OrderSummary2>> = networkRequest { api.getSsdOrder(id) }

    fun updateAddress(id: Long, request: AddressUpdateRequest): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest { api.updateOrderAddress(id, request) }
}
