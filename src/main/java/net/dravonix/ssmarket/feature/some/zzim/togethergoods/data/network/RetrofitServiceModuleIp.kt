/*
 * Provides the RemoteService instance by asking the injected ServiceBinder for that service
 * interface.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.data.network

import app.network.Provides
import app.network.RemoteService
import app.network.ServiceBinder

object RetrofitServiceModuleIp {
    @Provides
    fun provideRemoteService(binder: ServiceBinder): RemoteService {
        return binder.getService(RemoteService::class.java)
    }
}
