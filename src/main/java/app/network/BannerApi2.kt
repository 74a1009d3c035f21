/*
 * Declares a Retrofit suspend call that fetches the recommended store list.
 */
package app.network

interface BannerApi2 {
    @GET("composer/v1/banner-brand/recommend-store")
    suspend fun recommendStore(): StoreList2
}
