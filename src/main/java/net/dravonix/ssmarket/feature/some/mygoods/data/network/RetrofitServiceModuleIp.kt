/*
 * Provides the IpApi instance by having the injected ServiceFactory create that interface.
 */
package net.dravonix.ssmarket.feature.some.mygoods.data.network

import x.IpApi
import app.network.Provides
import x.ServiceFactory

object RetrofitServiceModuleIp {
    @Provides
    fun provideIpApi(factory: ServiceFactory): IpApi = factory.create(IpApi::class.java)
}
