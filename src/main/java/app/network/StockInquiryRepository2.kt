package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StockInquiryRepository2 @Inject constructor(
    internal val api: StockInquiryApi2): InquiryStockDataSource {

    /**
     * Fetch and post both run through networkRequest; the boolean differs between them.
     */
    override fun fetchAnswer(id: Long): Flow<ResultWrapper<OrderResponse2>> =
        networkRequest(false) { api.fetchStockInquiry(id) }

    override fun submitAnswer(id: Long, body: AnswerBody): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.postAnswer(id, body) }
}
