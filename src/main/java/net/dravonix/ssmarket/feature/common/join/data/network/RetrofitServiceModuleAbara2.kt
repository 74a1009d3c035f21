package net.dravonix.ssmarket.feature.common.join.data.network

import app.network.CountryJoinApi
import app.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceModuleAbara2 {
    /**
     * Gives the dependency graph a CountryJoinApi built by the ServiceBinder.
     */
    @ProviderMethod
    fun provideCountryJoinApi(serviceBinder: ServiceBinder): CountryJoinApi {
        return serviceBinder.create(service = CountryJoinApi::class.java)
    }
}
