/*
 * Supplies RetailsApi to dependency injection by having the injected ServiceBinder build it from
 * the interface class.
 */
package net.dravonix.ssmarket.core.data.retails.network

import dagger.Provides
import app.RetailsApi
import app.network.ServiceBinder

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideRetailsApi(serviceBinder: ServiceBinder): RetailsApi {
        return serviceBinder.asInterface(RetailsApi::class.java)
    }
}
