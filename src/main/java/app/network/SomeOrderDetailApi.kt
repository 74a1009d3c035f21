package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 주문 상세 API
 */
interface SomeOrderDetailApi {

    /**
     * 보관 상세 조회
     * GET /api/v1/ssd_s_orders/storage_detail
     *
     * @param id 보관 정보 조회에 사용될 ID
     * @return ApiResponse2
     */
    @GET("api/v1/ssd_s_orders/storage_detail")
    suspend fun getStorageDetail(
        @Query("id") id: Long
    ): ApiResponse2

    /**
     * 주문 주소 업데이트
     * /api/v1/ssd_s_orders/{id}/update_order_address
     *
     * @param id 주문 ID
     * @param request AddressUpdateRequest
     * @return ApiResponse2
     */
    @PATCH("api/v1/ssd_s_orders/{id}/update_order_address")
    suspend fun updateOrderAddress(
        @Path("id") id: Long,
        @Body request: AddressUpdateRequest
    ): ApiResponse2

    /**
     * 특정 SSD 주문 조회
     * GET /api/v1/ssd_s_orders/{id}
     *
     * @param id 주문 ID
     * @return OrderSummary2
     */
    @GET("api/v1/ssd_s_orders/{id}")
    suspend fun getSsdOrder(
        @Path("id") id: Long
    ): OrderSummary2

    /**
     * 주문 조회
     * GET /api/v1/orders/{id}
     *
     * @param id 주문 ID
     * @return OrderGroup2
     */
    @GET("api/v1/orders/{id}")
    suspend fun getOrder(@Path("id") id: Long): OrderGroup2
}
