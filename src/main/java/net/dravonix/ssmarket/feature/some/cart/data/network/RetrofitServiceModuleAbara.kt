/*
 * Provides the CartService binding by having the injected ServiceCreator build that interface.
 */
package net.dravonix.ssmarket.feature.some.cart.data.network

import x.CartService
import x.ProvidedBinding
import x.ServiceCreator

object RetrofitServiceModuleAbara {

    @ProvidedBinding
    fun provideCartService(serviceCreator: ServiceCreator): CartService =
        serviceCreator.create(CartService::class.java)
}
