package app.network

interface BannerApi {

    @Endpoint(
        path = "composer/v1/banner/basket",
    )
    suspend fun fetchBanners(): ResultGetSearch
}
