/*
 * Dagger provider that builds the GoodsOrderApi instance by asking the injected ServiceBinder to
 * create it from the interface class, so callers never construct the API themselves.
 */
package net.dravonix.ssmarket.block.common.filter.data.network

import app.network.GoodsOrderApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {

    // GoodsOrderApi 생성
    @Provides
    fun provideGoodsOrderApi(
        binder: ServiceBinder
    ): GoodsOrderApi =
        binder.createService(GoodsOrderApi::class.java)
}
