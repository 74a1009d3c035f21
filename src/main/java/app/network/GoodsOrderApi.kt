/*
 * Retrofit service with two suspend GET calls, one for first goods and one for top wholesale
 * orders.
 */
package app.network

import retrofit2.http.GET

interface GoodsOrderApi {
    @GET("api/v1/goods/first_goods")
    suspend fun getFirstGoods(): ClothesWeatherContent

    @GET("api/v1/orders/top_wholesale")
    suspend fun getTopWholesale(): ClothesList
}
