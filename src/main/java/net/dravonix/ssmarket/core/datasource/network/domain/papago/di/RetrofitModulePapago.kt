/*
 * Builds the ServiceBinder with its RetrofitBuilder from the injected OkHttpClient, taking the
 * base URL from the TypeSelector and registering two converter factories, the body factory first
 * and then the enum-name factory.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.papago.di

import app.network.BodyConverterFactory
import app.network.EnumNameConverterFactory
import dagger.Provides
import app.network.ServiceBinder
import app.network.TypeSelector
import okhttp3.OkHttpClient

object RetrofitModulePapago {

    @Provides
    fun provideServiceBinder(client: OkHttpClient, typeSelector: TypeSelector, bodyFactory: BodyConverterFactory, converterFactory: EnumNameConverterFactory): ServiceBinder {
        val retrofit = ServiceBinder.RetrofitBuilder()
            .setBaseUrl(typeSelector.baseUrl())
            .addConverterFactory(bodyFactory)
            .addConverterFactory(converterFactory)
            .setServiceClient(client).build()
        return retrofit
    }
}
