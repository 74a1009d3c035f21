/*
 * Declares two Retrofit suspend calls on one answer path: GET reads it, POST sends an AnswerBody.
 */
package app.network

import retrofit2.http.POST

interface StockInquiryApi2 {
    @GET("api/v1/stock_inquiries/{id}/answer")
    suspend fun fetchStockInquiry(@Path("id") id: Long): OrderResponse2

    @POST("api/v1/stock_inquiries/{id}/answer")
    suspend fun postAnswer(@Path("id")id: Long, @Body body: AnswerBody): ApiResponse2
}
