/*
 * Builds the chat ServiceBinder on the shared OkHttpClient, with its base URL taken from the
 * TypeSelector's forConnection value and two converter factories registered.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.chat.di

import app.network.EnumNameConverterFactory
import app.network.JsonConverterFactory
import app.network.ProvidedBinding
import app.network.ServiceBinder
import app.network.TypeSelector
import okhttp3.OkHttpClient

object RetrofitModuleChat {

    @ProvidedBinding
    fun provideServiceBinder(
        client: OkHttpClient,
        typeSelector: TypeSelector,
        jsonConverterFactory: JsonConverterFactory,
        enumNameConverterFactory: EnumNameConverterFactory
    ) : ServiceBinder = ServiceBinder.RetrofitBuilder()
        .baseUrl(typeSelector.forConnection())
        .addConverterFactory(jsonConverterFactory)
        .addConverterFactory(enumNameConverterFactory)
        .factory(client)
        .build()
}
