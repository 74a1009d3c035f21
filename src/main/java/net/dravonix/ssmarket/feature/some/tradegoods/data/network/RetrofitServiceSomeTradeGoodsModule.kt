/*
 * Supplies SomeTradeGoodsService through a ModuleProvider-annotated function that delegates
 * construction to the service's FACTORY.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.data.network

import x.ModuleProvider
import x.SomeTradeGoodsService

object RetrofitServiceSomeTradeGoodsModule {
    @ModuleProvider
    fun provideService(): SomeTradeGoodsService {
        return SomeTradeGoodsService.FACTORY.create()
    }
}
