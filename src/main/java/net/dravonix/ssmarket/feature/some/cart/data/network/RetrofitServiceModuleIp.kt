/*
 * Provides the CartIpService binding by having the injected ServiceCreator build that interface.
 */
package net.dravonix.ssmarket.feature.some.cart.data.network

import x.CartIpService
import x.ProvidedBinding
import x.ServiceCreator

object RetrofitServiceModuleIp {

    @ProvidedBinding
    fun provideCartIpService(serviceCreator: ServiceCreator): CartIpService =
        serviceCreator.create(CartIpService::class.java)
}
