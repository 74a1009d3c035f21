/*
 * Retrofit endpoints for paged trade products and for trade brand groups, both filtered by one
 * ncdIdxs query string.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi3 {

    @GET("search/v1/product/trade")
    suspend fun searchTradeProducts(
        @Query("page") pageNumber: Long,
        @Query("size") pageSize: Long,
        @Query("ncdIdxs") ncdIdxs: String,
    ): PageResult

    @GET("composer/v1/banner-brand/trade")
    suspend fun fetchTradeBrandGroups(@Query("ncdIdxs") ncdIdxs: String): ResultBrandGroups

}
