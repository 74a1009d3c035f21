/*
 * Adds RequestService to the injection graph by having the given ServiceBinder build it from the
 * interface class.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.data.network

import app.network.Provides
import app.network.RequestService
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun provideRequestService(binder: ServiceBinder): RequestService {
        return binder.createService(RequestService::class.java)
    }
}
