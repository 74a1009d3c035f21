/*
 * Declares the Retrofit endpoints for goods detail, carts, and schoice goods images as suspend
 * functions, so each call runs in a coroutine and returns the parsed body.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GoodsApiService {

    @GET("api/v1/goods/{id}/detail")
    suspend fun getGoodsDetail(@Path("id") id: Long): ProductWrapper

    @POST("api/v1/carts")
    suspend fun addToCart(@Body cartRequest: GoodHolder): ApiResponse2

    @GET("api/v1/schoice_goods/{id}")
    suspend fun getSchoiceGoods(@Path("id") id: Long): ProductWrapper

    /**
     * Shares its endpoint with the overload below, but sends a CartGroupHolder and adds a locale
     * query parameter, which Retrofit leaves out when it is null.
     */
    @POST("api/v1/ssd_carts")
    suspend fun addToSSDCart(
        @Body request: CartGroupHolder,
        @Query("locale") locale: String? = null
    ): ApiResponse2

    @GET("api/v1/schoice_goods/{wgIdx}/schoice_image_info")
    suspend fun getSchoiceImageInfo(@Path("wgIdx") wgIdx: Long): PayInfoParcel

    @POST("api/v1/schoice_goods/{wgIdx}/image_download")
    suspend fun downloadSchoiceImage(@Path("wgIdx") wgIdx: Long): PayInfoParcel

    @POST("api/v1/ssd_carts")
    suspend fun addToSSDCart(
        @Body request: CartHolder
    ): ApiResponse2
}
