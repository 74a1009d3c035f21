/*
 * Hands out the CartApi made by CartApi.create() through a @ModuleProvider function.
 */
package net.dravonix.ssmarket.feature.some.cart.data.network

import x.CartApi
import x.ModuleProvider

object RetrofitServiceCartModule {
    @ModuleProvider
    fun provideCartApi(): CartApi {
        return CartApi.create()
    }
}
