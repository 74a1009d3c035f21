/*
 * Dagger provider that supplies the goods comment API by asking the ServiceBinder to create an
 * implementation of GoodsCommentApi.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.data.network

import app.network.GoodsCommentApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {

    // 상품 후기
    @Provides
    fun provideGoodsCommentApi(serviceBinder: ServiceBinder): GoodsCommentApi =
        serviceBinder.create(GoodsCommentApi::class.java)

}
