/*
 * Provides an OkHttp Dispatcher that runs up to 640 requests at once in total and at most 50 to
 * any one host.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.nonmember.di

import dagger.Provides
import okhttp3.Dispatcher

object HttpClientDispatcherModule {
    @Provides
    fun provideDispatcher(): Dispatcher {
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 640
        dispatcher.maxRequestsPerHost = 50
        return dispatcher
    }
}
