/*
 * Retrofit declarations for reading one delivery order by its id: its detail, one page of its
 * goods, and its option list for a given goods, size and color. Each call is a suspend function
 * that returns the parsed response body.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryOrderApi {

    @GET("api/v1/sinsang/delivery_orders/{id}")
    suspend fun getOrderDetail(
        @Path("id") id: Long
    ): OrderDetailResponse

    /**
     * The server does the paging: page and perPage go out unchanged as query parameters with those
     * exact names.
     */
    @GET("api/v1/sinsang/delivery_orders/{id}/goods_list")
    suspend fun getGoodsList(
        @Path("id") id: Long,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): GoodsListResponse

    /**
     * Retrofit URL-encodes size and color, so values holding spaces or non-ASCII text are sent
     * safely.
     */
    @GET("api/v1/sinsang/delivery_orders/{id}/option_list")
    suspend fun getOptionList(
        @Path("id") id: Long,
        @Query("wgIdx") wgIdx: Long,
        @Query("size") size: String,
        @Query("color") color: String
    ): OrderOptionListResponse
}
