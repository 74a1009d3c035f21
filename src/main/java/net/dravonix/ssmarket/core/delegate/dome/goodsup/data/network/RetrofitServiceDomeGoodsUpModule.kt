/*
 * Supplies Dagger with a DomeGoodsUpService built by DomeGoodsUpService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.delegate.dome.goodsup.data.network

import x.DomeGoodsUpService
import dagger.Provides

object RetrofitServiceDomeGoodsUpModule {
    @Provides
    fun provideDomeGoodsUpService() : DomeGoodsUpService {
        return DomeGoodsUpService.create()
    }

}
