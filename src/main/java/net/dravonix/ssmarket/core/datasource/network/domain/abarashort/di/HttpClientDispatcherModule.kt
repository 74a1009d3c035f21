/*
 * Supplies a Dispatcher with the same limits as the abara module: 640 concurrent asynchronous
 * calls overall and 50 per host.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.abarashort.di

import dagger.Provides
import okhttp3.Dispatcher

object HttpClientDispatcherModule {

    @Provides
    fun provideDispatcher(): Dispatcher {
        return Dispatcher().apply {
            maxRequests = 640
            maxRequestsPerHost = 50
        }
    }
}
