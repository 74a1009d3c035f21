/*
 * Provides CountryJoinApi to Dagger by having the injected ServiceBinder create an implementation
 * of that interface on request.
 */
package net.dravonix.ssmarket.feature.common.join.data.network

import app.network.CountryJoinApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara2 {
    @Provides
    fun provideCountryJoinApi(serviceBinder: ServiceBinder): CountryJoinApi {
        return serviceBinder.create(service = CountryJoinApi::class.java)
    }
}
