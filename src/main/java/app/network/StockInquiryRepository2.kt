package app.network

import javax.inject.Inject

class StockInquiryRepository2 @Inject constructor(
    internal val api: StockInquiryApi2): InquiryStockDataSource {

    /**
     * Fetch and post both build flows from lambda objects; the boolean differs between them.
     */
    override fun fetchStockInquiry(id: Long): Flow<ResultWrapper<OrderResponse2>> =
        flow(FetchResponseLambdaV6(false, this, id))

    override fun postAnswer(id: Long, body: AnswerBody): Flow<ResultWrapper<ApiResponse2>> =
        flow(ApiCallLambdaV4(true, this, id, body))
}
