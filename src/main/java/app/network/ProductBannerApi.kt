package app.network

import app.network.hoM
import app.network.hoX

interface ProductBannerApi {
    // 베스트
    @hoM("retrieval/v1/membership/wholesale/{wsIdx}/product/{wgIdx}/best")
    suspend fun getBestProducts(
        @hoX("wsIdx") storeId: Long,
        @hoX("wgIdx") productId: Long
    ): ProductListState

    /**
     * Path placeholders are filled from the parameters that carry the matching hoX name. Here
     * wgIdx takes productId.
     */
    @hoM("composer/v3/banner/product/{wgIdx}/category")
    suspend fun getCategoryBanners(
        @hoX("wgIdx") productId: Long
    ): ResultGetSearch


    @hoM("composer/v1/banner-brand/product/{wgIdx}")
    suspend fun getBrandBanners(
        @hoX("wgIdx") productId: Long
    ): StoreList2

    @hoM("composer/v1/banner/product/{wgIdx}")
    suspend fun getBanners(
        @hoX("wgIdx") productId: Long
    ): GoodsLayout
}
