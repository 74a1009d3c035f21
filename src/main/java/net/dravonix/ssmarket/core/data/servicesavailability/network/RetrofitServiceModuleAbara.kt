/*
 * Supplies ServicesAvailabilityApi to dependency injection. The injected ServiceBinder builds the
 * implementation from the interface's class object.
 */
package net.dravonix.ssmarket.core.data.servicesavailability.network

import dagger.Provides
import app.network.ServiceBinder
import app.ServicesAvailabilityApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideServicesAvailabilityApi(serviceBinder: ServiceBinder): ServicesAvailabilityApi {
        return serviceBinder.asInterface(ServicesAvailabilityApi::class.java)
    }
}
