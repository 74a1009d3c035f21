/*
 * Retrofit interface with one suspending GET that returns the basket banners as a ResultGetSearch.
 */
package app.network

interface BannerApi {

    @GET(
        "composer/v1/banner/basket",
    )
    suspend fun fetchBanners(): ResultGetSearch
}
