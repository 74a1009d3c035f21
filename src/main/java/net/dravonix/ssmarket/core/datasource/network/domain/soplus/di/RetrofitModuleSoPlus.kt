/*
 * Assembles a hos service binder from the TypeSelector's base URL, adds gson and then enums to
 * builder.asInterface in that order, and attaches the given OkHttpClient. Each argument is checked
 * with Objects.requireNonNull, so a missing URL, factory or client fails at once with a
 * NullPointerException.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.soplus.di

import app.network.EnumNameConverterFactory
import app.network.TypeSelector
import dagger.Provides
import java.util.Objects
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import app.network.hos
import app.network.hox

object RetrofitModuleSoPlus {
    @Provides
    fun provideServiceBinder(client: OkHttpClient, domain: TypeSelector, gson: hox, enums: EnumNameConverterFactory): hos {
        val builder = hos.d()
            .RemoteActionCompatParcelizer(Objects.requireNonNull(domain.baseUrl(), "baseUrl == null").toHttpUrl())
        builder.asInterface.add(Objects.requireNonNull(gson, "factory == null"))
        builder.asInterface.add(Objects.requireNonNull(enums, "factory == null"))
        builder.asBinder = Objects.requireNonNull(Objects.requireNonNull(client, "client == null"), "factory == null")
        return builder.asBinder()
    }
}
