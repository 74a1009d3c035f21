/*
 * Returns the StorehomeService instance that the given ServiceFactory creates from its class
 * object.
 */
package net.dravonix.ssmarket.feature.some.storehome.data.network

import app.network.Provides
import x.ServiceFactory
import x.StorehomeService

object RetrofitServiceModuleAbara {
    @Provides
    fun provideService(serviceFactory: ServiceFactory): StorehomeService {
        return serviceFactory.create(StorehomeService::class.java)
    }
}
