/*
 * Describes HTTP GET endpoints for Retrofit; each suspend function requests a fixed relative path,
 * appends its arguments as query parameters, and returns the response body converted to the
 * declared type. The two search calls differ only in v1 and v2 paths.
 */
package app.network

import retrofit2.http.Query

interface ProductRecommendationApi {
    @GET("composer/v1/product/recommendation")
    suspend fun getRecommendationPage(@Query("page") page: Long, @Query("size") size: Long, @Query("fetchZzimStatus") fetchZzimStatus: Boolean): ResultGetSearch

    @GET("retrieval/v2/wholesale/recommendation")
    suspend fun getWholesaleRecommendation(): RecentGoodsList

    @GET("retrieval/v2/search/product/recommendation")
    suspend fun getSearchProductRecommendation(@Query("page") page: Long, @Query("size") size: Long, @Query("fetchZzimStatus") fetchZzimStatus: Boolean): ResultGetSearch

    @GET("retrieval/v1/search/product/recommendation")
    suspend fun getSearchProductRecommendationV1(@Query("page") page: Long, @Query("size") size: Long, @Query("fetchZzimStatus") fetchZzimStatus: Boolean): ResultGetSearch
}
