/*
 * Builds the OkHttp Dispatcher with limits of 640 concurrent requests overall and 50 per host.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.chat.di

import app.network.ProvidedBinding
import okhttp3.Dispatcher

object HttpClientDispatcherModule {
    @ProvidedBinding
    fun provideDispatcher() : Dispatcher{
        return Dispatcher().apply {
            this.maxRequests = 64 * 10
            this.maxRequestsPerHost = 50
        }
    }
}
