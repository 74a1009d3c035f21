/*
 * Retrofit declarations for the best_goods endpoints: each suspend function sends one HTTP request
 * under api/v1/best_goods and returns the body converted to its return type.
 */
package app.network

import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST

interface BestGoodsApi {
    /**
     * The id fills the {id} segment, so id 42 sends DELETE api/v1/best_goods/42.
     */
    @DELETE("api/v1/best_goods/{id}")
    suspend fun getItem(@Path("id") id: Long): ApiResponse2

    // 아이템 정보 가져오기
    @GET("api/v1/best_goods")
    suspend fun getBestGoods(): BestGoodsList

    // 아이템 등록
    @POST("api/v1/best_goods")
    suspend fun postBestGoods(@Body request: WgIndexRequest): IdList

    // 자동 등록
    @POST("api/v1/best_goods/auto_registration")
    suspend fun autoRegistration(): ApiResponse2

    // 순위 바꾸기, 새로고침
    @PATCH("api/v1/best_goods/order")
    suspend fun order(@Body request: WgIndexRequest): BestGoodsResult
}
