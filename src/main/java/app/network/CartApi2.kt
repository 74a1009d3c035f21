/*
 * Declares flow-based calls that load a cart and submit delivery details.
 */
package app.network

interface CartApi2 {

    fun fetchCart(fetch_timestamp: Long): Flow<ResultWrapper<CartState>>

    fun updateDelivery(deliveryInfo: DeliveryInfo): Flow<ResultWrapper<ApiResponse2>>

    companion object
}
