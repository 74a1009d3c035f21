/*
 * Retrofit endpoints for the main screen's banners, brand groups, quick menu, products and picks.
 * Each suspend call returns the parsed response body.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface ComposerApi {

    @GET("composer/v2/banner-brand/sinsang")
    suspend fun fetchBannerBrands(): ResultBrandGroups

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which skips any path
     * in the base URL.
     */
    @GET("/retrieval/v1/menu/quick")
    suspend fun fetchQuickMenu(): StyleMenu

    @GET("composer/v1/product/main")
    suspend fun fetchProducts(
        @Query("page") pageNumber: Long,
        @Query("size") pageSize: Long
    ): ItemCollection

    @GET("composer/v1/dome-pick/sinsang")
    suspend fun fetchDomePick(): ResultGetSearch

    @GET("composer/v2/banner/main")
    suspend fun fetchBanners(): RollingPage

    @GET("composer/v1/banner/sinsang/middle")
    suspend fun fetchBannerSection() : BannerSection

}
