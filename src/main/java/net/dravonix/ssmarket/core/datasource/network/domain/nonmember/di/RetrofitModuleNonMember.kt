/*
 * Assembles a hos object from hos.d(): the base URL comes from the TypeSelector, the two converter
 * factories are appended in that order, and the OkHttpClient is set as the call factory before
 * asBinder() yields the result.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.nonmember.di

import app.network.EnumNameConverterFactory
import app.network.TypeSelector
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.Objects
import dagger.Provides
import app.network.hos
import app.network.hox

object RetrofitModuleNonMember {
    @Provides
    fun provideServiceBinder(
        client: OkHttpClient,
        typeSelector: TypeSelector,
        gsonConverterFactory: hox,
        enumNameConverterFactory: EnumNameConverterFactory
    ): hos {
        val builder = hos.d()
        val baseUrl = typeSelector.baseUrl()
        // A null base URL fails here with this message, before toHttpUrl, which throws
        // IllegalArgumentException for a malformed URL.
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = builder.RemoteActionCompatParcelizer(baseUrl.toHttpUrl())
        urlBuilder.asInterface.add(Objects.requireNonNull(gsonConverterFactory, "factory == null"))
        urlBuilder.asInterface.add(Objects.requireNonNull(enumNameConverterFactory, "factory == null"))
        // The client is checked twice, so a null client fails with the "client == null" message
        // first.
        urlBuilder.asBinder = Objects.requireNonNull<Call.Factory>(
            Objects.requireNonNull(client, "client == null"),
            "factory == null"
        )
        return urlBuilder.asBinder()
    }
}
