package net.dravonix.ssmarket.core.datasource.network.domain.soplus.di

import okhttp3.Dispatcher
import dagger.Provides as bMl

object HttpClientDispatcherModule {
    @bMl fun provideDispatcher() = Dispatcher().apply { maxRequests = 640; maxRequestsPerHost = 50 }
}
