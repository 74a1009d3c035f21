/*
 * Supplies ZzimSearchApi to dependency injection through the injected ServiceBinder, next to
 * ZzimApi in the same package.
 */
package net.dravonix.ssmarket.core.data.zzim.network

import dagger.Provides
import app.network.ServiceBinder
import app.network.ZzimSearchApi

internal object RetrofitServiceModuleIp {

    @Provides
    fun provideZzimSearchApi(serviceBinder: ServiceBinder): ZzimSearchApi {
        return serviceBinder.asInterface(ZzimSearchApi::class.java)
    }
}
