/*
 * Supplies the RetrofitServiceFilterIp implementation, created by the given ServiceFactory from
 * the interface class.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.network

import common.ServiceFactory
import common.ServiceProvider

object RetrofitServiceModuleIp {
    @ServiceProvider
    fun provideService(retrofit: ServiceFactory) : RetrofitServiceFilterIp =
        retrofit.create(RetrofitServiceFilterIp::class.java)
}
