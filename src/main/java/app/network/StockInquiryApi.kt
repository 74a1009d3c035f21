package app.network

interface StockInquiryApi {

    /**
     * Path placeholder id is filled from the id argument.
     */
    @hoM(asBinder = "api/v1/stock_inquiries/{id}")
    suspend fun getInquiry(@hoX(asBinder = "id") id: Long): CartState

    /**
     * The delivery info is sent as the request body.
     */
    @hoS(asInterface = "api/v1/stock_inquiries")
    suspend fun createInquiry(@hoF deliveryInfoRequest: DeliveryInfo): ApiResponse2

}
