/*
 * Declares a Retrofit service for product returns under api/v1/sinsang/return: submitting,
 * fetching, cancelling, tracking, preparing, re-addressing and listing them. Every call is a
 * suspend function, so it must run in a coroutine, and several response types are used under local
 * import aliases.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.network.ApiResponse2 as CommonResponse
import app.network.DeliveryTrackingList as DeliveryTrackingResponse
import app.network.OrderList8 as OrderListResponse
import app.network.ReturnResponse
import app.network.ReturnResponse as ReturnDetailResponse

interface ReturnApi {
    @POST("api/v1/sinsang/return")
    suspend fun submitReturn(@Body request: ReturnRequest): ReturnResponse

    /**
     * Takes the same ReturnRequest body as submitReturn but posts to return_v2 and decodes the
     * reply as CategoryMenuState2.
     */
    @POST("api/v1/sinsang/return_v2")
    suspend fun submitReturnV2(@Body request: ReturnRequest): CategoryMenuState2

    // 반품신청서 조회
    @GET("api/v1/sinsang/return/{id}")
    suspend fun getReturn(
        @Path("id") orderDetailId: Long,
    ): ReturnDetailResponse

    @DELETE("api/v1/sinsang/return/{id}")
    suspend fun cancelReturn(
        @Path("id") id: Long,
    ): CommonResponse

    @GET("api/v1/sinsang/return/{id}/tracking")
    suspend fun getReturnTracking(
        @Path("id") returnId: Long,
    ): DeliveryTrackingResponse

    /**
     * osId goes in the query string, not the path as in the id-based calls.
     */
    @GET("api/v1/sinsang/return/new")
    suspend fun getNewReturn(
        @Query("osId") osId: Long,
    ): NewOrderResponse

    @PUT("api/v1/sinsang/return/{id}/address")
    suspend fun updateReturnAddress(
        @Path("id") orderDetailId: Long,
        @Body address: DeliveryAddress,
    ): CommonResponse

    /**
     * Retrofit repeats status[] once per list element, for example listOf("A", "B") gives
     * status[]=A&status[]=B, and with encoded = true the values are sent without further escaping.
     */
    @GET("api/v1/sinsang/return/list")
    suspend fun getReturnList(
        @Query("type") type: String,
        @Query(value = "status[]", encoded = true) status: List<String>,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("period") period: String,
    ): OrderListResponse
}
