/*
 * Provides the WholesalesService by asking the given ServiceFactory to create an implementation of
 * the WholesalesService interface.
 */
package net.dravonix.ssmarket.core.data.wholesales.network

import shared.ProviderMethod
import shared.ServiceFactory
import shared.WholesalesService

object RetrofitServiceModuleAbara2 {

    @ProviderMethod
    fun provideWholesalesService(
        serviceFactory: ServiceFactory,
    ): WholesalesService {
        return serviceFactory.create(WholesalesService::class.java)
    }
}
