/*
 * Supplies ServiceRemainingCountApi to dependency injection. The provider asks the injected
 * ServiceBinder for an implementation built from the interface's class object, and keeps no state
 * of its own.
 */
package net.dravonix.ssmarket.core.data.servicesremainingcount.network

import dagger.Provides
import app.network.ServiceBinder
import app.ServiceRemainingCountApi

internal object RetrofitServiceSomeServiceRemainingCountModuleAbara {

    @Provides
    fun provideServiceRemainingCountApi(serviceBinder: ServiceBinder): ServiceRemainingCountApi {
        return serviceBinder.asInterface(ServiceRemainingCountApi::class.java)
    }
}
