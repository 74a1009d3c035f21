/*
 * Builds an OkHttpClient from the supplied builder and dispatcher, with 5-second connect, write
 * and read timeouts, an ordered interceptor chain and a token authenticator.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.abarashort.di

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import network.AuthInterceptor
import network.CacheInterceptor
import network.HeaderInterceptor
import network.LoggingInterceptor
import network.TokenAuthenticator

object HttpClientModule {

    fun provideOkHttpClient(
        builder: OkHttpClient.Builder,
        dispatcher: Dispatcher,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: LoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        authInterceptor: AuthInterceptor,
        cacheInterceptor: CacheInterceptor,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they were added. The logging
        // interceptor is therefore outermost and sees each request before the header, auth and
        // cache interceptors run. The authenticator runs only on 401 responses.
        return builder.dispatcher(dispatcher)
            .connectTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .authenticator(tokenAuthenticator)
            .addInterceptor(authInterceptor)
            .apply {
                addInterceptor(cacheInterceptor)
            }
            .build()
    }
}
