/*
 * Finishes an injected OkHttpClient.Builder by attaching the dispatcher, 30-second connect, write
 * and read timeouts, the authenticator and two interceptors, then builds the client.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.papago.di

import app.network.AuthenticatorImpl
import app.network.LoggingInterceptor
import app.network.NetworkInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object HttpClientModule {

    fun provideClient(builder: OkHttpClient.Builder, dispatcher: Dispatcher, authenticator: AuthenticatorImpl, interceptor: NetworkInterceptor, loggingInterceptor: LoggingInterceptor): OkHttpClient {
        builder.dispatcher(dispatcher)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addInterceptor(interceptor)

        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees each request after the network interceptor has handled it.
        builder.addInterceptor(loggingInterceptor)

        return builder.build()
    }
}
