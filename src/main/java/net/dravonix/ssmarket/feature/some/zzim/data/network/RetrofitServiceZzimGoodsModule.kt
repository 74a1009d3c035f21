/*
 * Supplies a ZzimGoodsService through a @Provides-annotated function that simply returns whatever
 * ZzimGoodsService.create() builds.
 */
package net.dravonix.ssmarket.feature.some.zzim.data.network

import app.network.Provides
import common.ZzimGoodsService

object RetrofitServiceZzimGoodsModule {
    @Provides
    fun provideZzimGoodsService(): ZzimGoodsService {
        return ZzimGoodsService.create()
    }
}
