/*
 * Declares Retrofit suspend endpoints for sale data: discount ranges, category filters and several
 * product lists returned as ResultGetSearch.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface SaleApi {
    @GET("retrieval/v1/sale/discountRange")
    suspend fun discountRange(): DiscountRangeResponse

    @GET("retrieval/v1/sale/categories/filters")
    suspend fun categoryFilters(): StoreItemList2

    /**
     * Callers that pass only discountRangeId get page 1 with 40 items.
     */
    @GET("retrieval/v1/sale/product/recommend")
    suspend fun getSaleRatioGoodsList(
        @Query("discountRangeId") discountRangeId: Long,
        @Query("page") page: Long = 1L,
        @Query("size") size: Long = 40L,
    ): ResultGetSearch

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @GET("/retrieval/v1/sale/product")
    suspend fun getSaleProducts(
        @Query("displayedMenuIdx") displayedMenuIdx: String,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("sort") sort: String,
        @Query("exposureStatus") exposureStatus: Boolean,
    ): ResultGetSearch

    @GET("retrieval/v1/sale/product/top")
    suspend fun getTopSaleProducts(): ResultGetSearch
}
