/*
 * Gives Dagger its ApiService by having the injected ServiceBinder create an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.some.trend.data.network

import app.network.ApiService
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleIp {

    @Provides
    fun provideApiService(serviceBinder: ServiceBinder): ApiService {
        return serviceBinder.create<ApiService>(ApiService::class.java)
    }
}
