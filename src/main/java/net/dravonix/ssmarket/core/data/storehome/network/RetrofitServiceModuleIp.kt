/*
 * Supplies StoreHomeIpApi, the package's second store-home interface, to dependency injection
 * through the injected ServiceBinder and its class object.
 */
package net.dravonix.ssmarket.core.data.storehome.network

import dagger.Provides
import app.network.ServiceBinder
import app.StoreHomeIpApi

internal object RetrofitServiceModuleIp {

    @Provides
    fun provideStoreHomeIpApi(serviceBinder: ServiceBinder): StoreHomeIpApi {
        return serviceBinder.asInterface(StoreHomeIpApi::class.java)
    }
}
