package app.network

interface BannerApi {

    @Endpoint(
        "composer/v1/banner/basket",
    )
    suspend fun fetchBanners(): ResultGetSearch
}
