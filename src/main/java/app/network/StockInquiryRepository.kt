package app.network

class StockInquiryRepository @bMe constructor(
    private val api: StockInquiryApi
): CartApi2 {

    /**
     * Errors are caught by flowSafe and arrive wrapped in ResultWrapper rather than thrown.
     */
    override fun getInquiry(id: Long): bPF<ResultWrapper<CartState>> = flowSafe {
        RemoteInfoCollector.request(false) { api.getInquiry(id) }
    }

    /**
     * Same wrapping as getInquiry; the body is passed through unchanged.
     */
    override fun createInquiry(deliveryInfoRequest: DeliveryInfo): bPF<ResultWrapper<ApiResponse2>> = flowSafe {
        RemoteInfoCollector.request(false) { api.createInquiry(deliveryInfoRequest) }
    }
}
