/*
 * Builds the ServiceBinder from the base URL returned by TypeSelector.baseUrl(), the Gson
 * converter factory, the enum-name converter factory and the injected OkHttpClient as its call
 * factory. The Gson factory is registered before the enum-name factory.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.abara.di

import app.network.EnumNameConverterFactory
import app.network.TypeSelector
import app.network.ServiceBinder
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitModuleAbara {

    @Provides
    fun provideServiceBinder(
        client: OkHttpClient,
        typeSelector: TypeSelector,
        gsonConverterFactory: GsonConverterFactory,
        enumNameConverterFactory: EnumNameConverterFactory
    ): ServiceBinder = ServiceBinder.RetrofitBuilder()
        .baseUrl(typeSelector.baseUrl())
        .addConverterFactory(gsonConverterFactory)
        .addConverterFactory(enumNameConverterFactory)
        .factory(client)
        .build()
}
