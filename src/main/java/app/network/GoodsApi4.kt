/*
 * Retrofit interface with one suspend GET call that fetches a goods page by token, page size and
 * goods type.
 */
package app.network

import retrofit2.http.Query

interface GoodsApi4 {
    @GET("api/v1/goods/goods_view")
    suspend fun goodsView(
        @Query("nextPageToken") nextPageToken: String,
        @Query("perPage") perPage: Long,
        @Query("goodsType") goodsType: String,
    ): PageResult
}
