/*
 * Provides shared HTTP building blocks: an OkHttpClient builder with a pooled connection setup, a
 * Gson converter factory and an enum-name converter factory.
 */
package net.dravonix.ssmarket.core.datasource.network.common.config

import app.network.EnumNameConverterFactory
import dagger.Provides
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkConfigModule {

    /**
     * The pool keeps up to 50 idle connections, and each is evicted after 5 idle minutes.
     */
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectionPool(
            ConnectionPool(
                maxIdleConnections = 50,
                keepAliveDuration = 5,
                timeUnit = TimeUnit.MINUTES
            )
        )

    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(
        GsonBuilder().disableHtmlEscaping().create()
    )

    @Provides
    fun provideEnumNameConverterFactory(): EnumNameConverterFactory = EnumNameConverterFactory()
}
