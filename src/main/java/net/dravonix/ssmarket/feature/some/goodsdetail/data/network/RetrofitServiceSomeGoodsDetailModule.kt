package net.dravonix.ssmarket.feature.some.goodsdetail.data.network

import shared.ModuleProvider
import shared.DefaultRetrofitService

/**
 * 상품 상세 관련 서버 통신 정보 제공 모듈
 */
object RetrofitServiceSomeGoodsDetailModule {

    @ModuleProvider
    fun provideRetrofitService(): DefaultRetrofitService =
        DefaultRetrofitService.Companion.create()
}
