/*
 * Supplies Dagger with a ServicesAvailabilityService built by
 * ServicesAvailabilityService.create(), with no scope annotation on the provider.
 */
package net.dravonix.ssmarket.core.data.servicesavailability.network

import dagger.Provides
import x.ServicesAvailabilityService

object RetrofitServiceServicesAvailabilityModule {
    @Provides
    fun provideServicesAvailabilityService() : ServicesAvailabilityService {
        return ServicesAvailabilityService.create()
    }

}
