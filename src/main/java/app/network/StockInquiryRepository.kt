package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StockInquiryRepository @Inject constructor(
    private val api: StockInquiryApi
): CartApi2 {

    /**
     * Errors are caught by networkRequest and arrive wrapped in ResultWrapper rather than thrown;
     * the value given is the inquiry's id.
     */
    override fun fetchCart(fetch_timestamp: Long): Flow<ResultWrapper<CartState>> =
        networkRequest(false) { api.getInquiry(fetch_timestamp) }

    /**
     * Same wrapping as fetchCart; the body is passed through unchanged.
     */
    override fun updateDelivery(deliveryInfo: DeliveryInfo): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(false) { api.createInquiry(deliveryInfo) }
}
