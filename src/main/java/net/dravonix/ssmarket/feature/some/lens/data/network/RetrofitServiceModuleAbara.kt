/*
 * Returns the LensService instance created by the given ServiceFactory from its class object.
 */
package net.dravonix.ssmarket.feature.some.lens.data.network

import x.LensService
import app.network.Provides
import x.ServiceFactory

object RetrofitServiceModuleAbara {
    @Provides
    fun provideService(serviceFactory: ServiceFactory): LensService {
        return serviceFactory.create(LensService::class.java)
    }
}
