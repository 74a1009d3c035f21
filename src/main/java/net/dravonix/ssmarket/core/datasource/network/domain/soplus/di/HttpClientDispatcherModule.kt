/*
 * Builds an OkHttp Dispatcher that allows up to 640 concurrent requests in total and 50 per host.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.soplus.di

import dagger.Provides
import okhttp3.Dispatcher

object HttpClientDispatcherModule {
    @Provides fun provideDispatcher() = Dispatcher().apply { maxRequests = 640; maxRequestsPerHost = 50 }
}
