/*
 * Retrofit suspend endpoints that fetch a stock inquiry by id or create one from delivery info.
 */
package app.network

import retrofit2.http.POST

interface StockInquiryApi {

    @GET("api/v1/stock_inquiries/{id}")
    suspend fun getInquiry(@Path("id") id: Long): CartState

    @POST("api/v1/stock_inquiries")
    suspend fun createInquiry(@Body deliveryInfoRequest: DeliveryInfo): ApiResponse2

}
