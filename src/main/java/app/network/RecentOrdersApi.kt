/*
 * Declares Retrofit GET endpoints for recent orders: goods and store lists selected by query
 * parameters, and one good looked up by the id in its path.
 */
package app.network

import retrofit2.http.Query

interface RecentOrdersApi {
    @GET("api/v1/recent_orders/goods_v2")
    suspend fun getRecentGoods(
        @Query("page") page: Long?,
        @Query("perPage") perPage: Long?,
        @Query("period") period: String,
        @Query("searchText") searchText: String,
        @Query("excludeUnavailable") excludeUnavailable: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("isCart") isCart: Boolean,
    ): ProductList

    @GET("api/v1/recent_orders/stores_v2")
    suspend fun getRecentStores(
        @Query("searchText") searchText: String,
        @Query("excludeUnavailable") excludeUnavailable: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("period") period: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): RecentStoreList

    @GET("api/v1/recent_orders/good/{wgIdx}")
    suspend fun getRecentGood(
        @Path("wgIdx") wgIdx: Long
    ): SettingsResult
}
