/*
 * Retrofit service for reserved goods. Both calls hit the same path, and the draft call adds
 * reserved_draft=y and parses the body as GoodsList instead.
 */
package app.network

import retrofit2.http.GET

interface GoodsApi2 {

    @GET("api/v1/goods/reserved_goods")
    suspend fun reservedGoods(): WeeklyUploadResponse

    // draft
    @GET("api/v1/goods/reserved_goods?reserved_draft=y")
    suspend fun reservedDraftGoods(): GoodsList
}
