package app.network

interface StockInquiryApi {

    /**
     * Path placeholder id is filled from the id argument.
     */
    @hoM("api/v1/stock_inquiries/{id}")
    suspend fun getInquiry(@hoX("id") id: Long): CartState

    /**
     * The delivery info is sent as the request body.
     */
    @hoS("api/v1/stock_inquiries")
    suspend fun createInquiry(@hoF deliveryInfoRequest: DeliveryInfo): ApiResponse2

}
