/*
 * Provides a DomeGoodsService to the module system, delegating construction to
 * DomeGoodsService.createService() each time it is called.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.data.network

import x.DomeGoodsService
import x.ModuleProvider

object RetrofitServiceDomeGoodsModule {
    @ModuleProvider
    fun provideDomeGoodsService(): DomeGoodsService =
        DomeGoodsService.createService()
}
