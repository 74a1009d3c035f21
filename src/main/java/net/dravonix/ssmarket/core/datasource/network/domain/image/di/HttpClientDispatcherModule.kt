package net.dravonix.ssmarket.core.datasource.network.domain.image.di

import okhttp3.Dispatcher
import dagger.Provides as bMl

object HttpClientDispatcherModule {
    @bMl
    fun provideDispatcher(): Dispatcher {
        return Dispatcher().apply {
            this.maxRequests = 640
            this.maxRequestsPerHost = 50
        }
    }
}
