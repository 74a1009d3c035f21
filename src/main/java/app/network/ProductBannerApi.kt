package app.network

interface ProductBannerApi {
    // 베스트
    @GET("retrieval/v1/membership/wholesale/{wsIdx}/product/{wgIdx}/best")
    suspend fun getBestProducts(
        @Path("wsIdx") storeId: Long,
        @Path("wgIdx") productId: Long
    ): ProductListState

    /**
     * Path placeholders are filled from the parameters that carry the matching Path name. Here
     * wgIdx takes productId.
     */
    @GET("composer/v3/banner/product/{wgIdx}/category")
    suspend fun getCategoryBanners(
        @Path("wgIdx") productId: Long
    ): ResultGetSearch


    @GET("composer/v1/banner-brand/product/{wgIdx}")
    suspend fun getBrandBanners(
        @Path("wgIdx") productId: Long
    ): StoreList2

    @GET("composer/v1/banner/product/{wgIdx}")
    suspend fun getBanners(
        @Path("wgIdx") productId: Long
    ): GoodsLayout
}
