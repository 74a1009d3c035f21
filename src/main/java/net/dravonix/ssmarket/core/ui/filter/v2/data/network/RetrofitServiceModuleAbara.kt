/*
 * Supplies the RetrofitServiceFilterAbara implementation by asking the given ServiceFactory to
 * create it from the interface class.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.network

import common.ServiceFactory
import common.ServiceProvider

object RetrofitServiceModuleAbara {
    @ServiceProvider
    fun provideService(retrofit: ServiceFactory) : RetrofitServiceFilterAbara =
        retrofit.create(RetrofitServiceFilterAbara::class.java)
}
