/*
 * Provides MyGoodsAbaraService for injection; the provider returns MyGoodsAbaraService.create()
 * unchanged, so setup changes belong in that factory.
 */
package net.dravonix.ssmarket.feature.some.mygoods.data.network

import common.MyGoodsAbaraService
import x.axp

internal object RetrofitServiceMyGoodsAbaraModule {

    /**
     * MyGoodsAbara 서비스 Dependency Injection
     */
    @axp
    fun provideMyGoodsAbaraService(): MyGoodsAbaraService {
        return MyGoodsAbaraService.create()
    }
}
