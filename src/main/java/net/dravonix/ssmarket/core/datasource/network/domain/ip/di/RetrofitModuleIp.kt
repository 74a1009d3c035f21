/*
 * Builds the Retrofit instance, taking its base URL from the injected TypeSelector and sending
 * calls through the given OkHttpClient. Converter factories are tried in the order added, so Gson
 * is asked before the enum-name factory.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.ip.di

import app.network.EnumNameConverterFactory
import app.network.TypeSelector
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitModuleIp {

    @Provides
    fun provideServiceBinder(client: OkHttpClient, typeSelector: TypeSelector, converterFactory: GsonConverterFactory, enumNameConverterFactory: EnumNameConverterFactory
    ): Retrofit {
        return Retrofit.Builder().baseUrl(typeSelector.baseUrl())
            .addConverterFactory(converterFactory)
            .addConverterFactory(enumNameConverterFactory)
            .client(client).build()
    }
}
