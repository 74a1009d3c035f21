package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The buyer's SS-delivery order detail over SomeOrderDetailApi: the order (GET api/v1/ssd_s_orders/{id})
 * and its delivery address change (api/v1/ssd_s_orders/{id}/update_order_address).
 */
class SsdOrderDetailRepository(private val api: SomeOrderDetailApi) {

    /** The order, its rows grouped by store and its captions filled (OrderSummary2.fire) once it has come. */
    fun getDetail(id: Long): Flow<ResultWrapper<OrderSummary2>> =
        networkRequest { api.getSsdOrder(id).also { if (it.meta.isSuccess) it.fire() } }

    fun updateAddress(id: Long, request: AddressUpdateRequest): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest { api.updateOrderAddress(id, request) }
}
