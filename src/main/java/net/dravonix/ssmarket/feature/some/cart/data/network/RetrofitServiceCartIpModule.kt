/*
 * Provides CartIpService for injection by returning whatever CartIpService.create() builds, with
 * no extra configuration.
 */
package net.dravonix.ssmarket.feature.some.cart.data.network

import common.CartIpService
import x.axp

internal object RetrofitServiceCartIpModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideCartIpService(): CartIpService {
        return CartIpService.create()
    }
}
