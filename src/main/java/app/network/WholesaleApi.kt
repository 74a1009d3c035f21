/*
 * Declares Retrofit endpoints under api/v1/wholesales as suspend functions returning the parsed
 * body. The consent and check-all-orders POSTs send no body. orders passes paging, period, states
 * and sort as query parameters. bestGoodDisplay puts the item id in the path and the flag in the
 * body.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WholesaleApi {

    @POST("api/v1/wholesales/consent/accept-all")
    suspend fun acceptAllConsent(): ApiResponse2

    /**
     * Retrofit repeats the state key once per list element; an empty list adds none.
     */
    @GET("api/v1/wholesales/orders")
    suspend fun orders(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("period") period: String,
        @Query("state") state: List<String>,
        @Query("sortBy") sortBy: String,
    ): BestGoodsOrders

    @GET("api/v1/wholesales/me")
    suspend fun me(): MeResponse

    @POST("api/v1/wholesales/orders/check-all-orders")
    suspend fun checkAllOrders(): ApiResponse2

    @POST("api/v1/wholesales/{id}/best_good_display")
    suspend fun bestGoodDisplay(
        @Path("id") bestGoodId: Long,
        @Body displayFlag: DisplayFlag
    ): ApiResponse

    @GET("api/v1/wholesales/top_info")
    suspend fun topInfo(): PremiumStoreData
}
