package net.dravonix.ssmarket.core.datasource.network.common.config

import app.network.EnumNameConverterFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import dagger.Provides as bMl
import app.network.bzT
import app.network.hox
import java.util.concurrent.TimeUnit

object NetworkConfigModule {

    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectionPool(
            ConnectionPool(
                maxIdleConnections = 50,
                keepAliveDuration = 5,
                timeUnit = TimeUnit.MINUTES
            )
        )

    @bMl
    fun provideGsonConverterFactory(): hox = hox(
        bzT().apply {
            RemoteActionCompatParcelizer = false
        }.asBinder()
    )

    @bMl
    fun provideEnumNameConverterFactory(): EnumNameConverterFactory = EnumNameConverterFactory()
}
