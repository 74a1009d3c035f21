/*
 * Adds AbaraVideoAdApi to the Hilt singleton graph, built by the injected RetrofitClient's create.
 * The provider has no scope annotation, so each injection calls create again.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import crypto.AbaraVideoAdApi
import crypto.RetrofitClient

@InstallIn(SingletonComponent::class)
@Module
object RetrofitServiceModuleAbaraVideoAd {
    @Provides
    fun provideAbaraVideoAdApi(retrofit: RetrofitClient): AbaraVideoAdApi {
        return retrofit.create(AbaraVideoAdApi::class.java)
    }
}
