/*
 * Provides CartAbaraService for injection; the provider only forwards to
 * CartAbaraService.create(), which owns all setup.
 */
package net.dravonix.ssmarket.feature.some.cart.data.network

import common.CartAbaraService
import x.axp

internal object RetrofitServiceCartAbaraModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideCartAbaraService(): CartAbaraService {
        return CartAbaraService.create()
    }
}
