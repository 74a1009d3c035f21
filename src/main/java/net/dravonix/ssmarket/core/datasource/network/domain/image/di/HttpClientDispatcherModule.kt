/*
 * Builds the OkHttp Dispatcher. It allows up to 640 requests running at once overall and 50 per
 * host.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.image.di

import dagger.Provides
import okhttp3.Dispatcher

object HttpClientDispatcherModule {
    @Provides
    fun provideDispatcher(): Dispatcher {
        return Dispatcher().apply {
            this.maxRequests = 640
            this.maxRequestsPerHost = 50
        }
    }
}
