/*
 * Declares Retrofit suspend GET calls for membership details: a wholesale list, the latest
 * products, and a paged product search.
 */
package app.network

import retrofit2.http.Query

interface MembershipDetailService {
    @GET("search/v1/membership/details/wholesale")
    suspend fun fetchWholesale(): ListData

    /**
     * Page size is a query value; the repository always passes 36.
     */
    @GET("search/v1/membership/details/product")
    suspend fun fetchProducts(
        @Query("page") page: Long,
        @Query("size") pageSize: Long,
        @Query("sort") sort: String,
        @Query("ncdIdx") ncdIdx: Long,
    ): ResultGetSearch

    @GET("search/v1/membership/details/product/latest")
    suspend fun fetchLatestProduct(): ResultGetSearch
}
