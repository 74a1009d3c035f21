/*
 * Supplies RemoteApi to dependency injection by having the injected ServiceBinder build it from
 * the interface class.
 */
package net.dravonix.ssmarket.core.data.statistics.network

import dagger.Provides
import app.network.RemoteApi
import app.network.ServiceBinder

internal object RetrofitServiceModuleIp {

    @Provides
    fun provideRemoteApi(serviceBinder: ServiceBinder): RemoteApi {
        return serviceBinder.asInterface(RemoteApi::class.java)
    }
}
