/*
 * Provides MyGoodsIpService for injection by delegating to MyGoodsIpService.create(), adding no
 * configuration in this module.
 */
package net.dravonix.ssmarket.feature.some.mygoods.data.network

import common.MyGoodsIpService
import x.axp

internal object RetrofitServiceMyGoodsIpModule {

    /**
     * Dependency injection
     */
    @axp
    fun provideMyGoodsIpService(): MyGoodsIpService {
        return MyGoodsIpService.create()
    }
}
