package app.network

import app.network.hoM
import app.network.hoX

interface ProductBannerApi {
    // 베스트
    @hoM(asBinder = "retrieval/v1/membership/wholesale/{wsIdx}/product/{wgIdx}/best")
    suspend fun getBestProducts(
        @hoX(asBinder = "wsIdx") storeId: Long,
        @hoX(asBinder = "wgIdx") productId: Long
    ): ProductListState

    /**
     * Path placeholders are filled from the parameters that carry the matching hoX name. Here
     * wgIdx takes productId.
     */
    @hoM(asBinder = "composer/v3/banner/product/{wgIdx}/category")
    suspend fun getCategoryBanners(
        @hoX(asBinder = "wgIdx") productId: Long
    ): ResultGetSearch


    @hoM(asBinder = "composer/v1/banner-brand/product/{wgIdx}")
    suspend fun getBrandBanners(
        @hoX(asBinder = "wgIdx") productId: Long
    ): StoreList2

    @hoM(asBinder = "composer/v1/banner/product/{wgIdx}")
    suspend fun getBanners(
        @hoX(asBinder = "wgIdx") productId: Long
    ): GoodsLayout
}
