/*
 * Supplies ZzimApi to dependency injection by having the injected ServiceBinder build it from the
 * interface class.
 */
package net.dravonix.ssmarket.core.data.zzim.network

import dagger.Provides
import app.network.ServiceBinder
import app.network.ZzimApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideZzimApi(serviceBinder: ServiceBinder): ZzimApi {
        return serviceBinder.asInterface(ZzimApi::class.java)
    }
}
