/*
 * Returns a StorehomeIpService, separate from StorehomeService, created by the given
 * ServiceFactory from its class.
 */
package net.dravonix.ssmarket.feature.some.storehome.data.network

import app.network.Provides
import x.ServiceFactory
import x.StorehomeIpService

object RetrofitServiceModuleIp {
    @Provides
    fun provideIpService(serviceFactory: ServiceFactory): StorehomeIpService {
        return serviceFactory.create(StorehomeIpService::class.java)
    }
}
