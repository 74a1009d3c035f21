package net.dravonix.ssmarket.core.datasource.network.domain.abarashort.di

import okhttp3.Dispatcher
import dagger.Provides as bMl

object HttpClientDispatcherModule {

    @bMl
    fun provideDispatcher(): Dispatcher {
        return Dispatcher().apply {
            maxRequests = 640
            maxRequestsPerHost = 50
        }
    }
}
