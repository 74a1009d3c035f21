package net.dravonix.ssmarket.core.datasource.network.domain.image.di

import app.network.EnumNameConverterFactory
import app.network.TypeSelector
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import dagger.Provides as bMl
import retrofit2.converter.gson.GsonConverterFactory as hox

object RetrofitModuleImage {
    @bMl
    fun provideServiceBinder(client: OkHttpClient, typeSelector: TypeSelector, converterFactory: hox, enumNameConverterFactory: EnumNameConverterFactory): Retrofit {
        return Retrofit.Builder().baseUrl(typeSelector.baseUrl())
            .addConverterFactory(converterFactory)
            .addConverterFactory(enumNameConverterFactory)
            .client(client).build()

    }
}
