/*
 * Supplies StoreHomeApi to dependency injection. The injected ServiceBinder builds it from the
 * interface's class object.
 */
package net.dravonix.ssmarket.core.data.storehome.network

import dagger.Provides
import app.network.ServiceBinder
import app.StoreHomeApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideStoreHomeApi(serviceBinder: ServiceBinder): StoreHomeApi {
        return serviceBinder.asInterface(StoreHomeApi::class.java)
    }
}
