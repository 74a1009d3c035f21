package net.dravonix.ssmarket.core.datasource.network.domain.nonmember.di

import okhttp3.Dispatcher
import dagger.Provides as bMl

object HttpClientDispatcherModule {
    @bMl
    fun provideDispatcher(): Dispatcher {
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 640
        dispatcher.maxRequestsPerHost = 50
        return dispatcher
    }
}
