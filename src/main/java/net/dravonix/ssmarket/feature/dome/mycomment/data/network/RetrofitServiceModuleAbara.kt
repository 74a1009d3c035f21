package net.dravonix.ssmarket.feature.dome.mycomment.data.network

import app.network.GoodsCommentApi
import app.network.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

    // 상품 후기
    @ProviderMethod
    fun provideGoodsCommentApi(serviceBinder: ServiceBinder): GoodsCommentApi =
        serviceBinder.create(GoodsCommentApi::class.java)

}
