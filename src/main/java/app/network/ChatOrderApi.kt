package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The chat's order list: OrderApi.getChatOpponentOrdersList's route (type "chat"), answered as the
 * OrderList4 the chat order screens show.
 */
interface ChatOrderApi {
    @GET("api/v1/orders")
    suspend fun getChatOpponentOrdersList(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("storeId") storeId: String,
        @Query("type") type: String = "chat"
    ): OrderList4
}
