package net.dravonix.ssmarket.feature.some.trend.data.network

import app.network.ApiService
import app.ProvidesBinding
import app.network.ServiceBinder

object RetrofitServiceModuleIp {

    /**
     * Binds ApiService to an instance built by the given ServiceBinder.
     */
    @ProvidesBinding
    fun provideApiService(serviceBinder: ServiceBinder): ApiService {
        return serviceBinder.create<ApiService>(ApiService::class.java)
    }
}
