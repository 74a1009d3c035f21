package net.dravonix.ssmarket.core.datasource.network.domain.abara.di

import app.network.EnumNameConverterFactory
import app.network.TypeSelector
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import dagger.Provides as bMl
import app.network.hoc
import app.network.hos
import app.network.hox
import java.util.Objects

object RetrofitModuleAbara {

    @bMl
    fun provideServiceBinder(
        client: OkHttpClient,
        typeSelector: TypeSelector,
        gsonConverterFactory: hox,
        enumNameConverterFactory: EnumNameConverterFactory
    ): hos {
        val builder = hos.d()
            .RemoteActionCompatParcelizer(Objects.requireNonNull(typeSelector.baseUrl(), "baseUrl == null").toHttpUrl())
        builder.asInterface.add(Objects.requireNonNull(gsonConverterFactory as hoc.a, "factory == null"))
        builder.asInterface.add(Objects.requireNonNull(enumNameConverterFactory as hoc.a, "factory == null"))
        builder.asBinder = Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null")
        return builder.asBinder()
    }
}
