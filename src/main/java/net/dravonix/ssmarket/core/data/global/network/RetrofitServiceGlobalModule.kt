/*
 * Exposes GlobalService to every Hilt-injected class through the singleton component.
 */
package net.dravonix.ssmarket.core.data.global.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.GlobalService

/**
 * Retrofit 서비스 생성자 Global.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceGlobalModule {

    /**
     * Called anew on each request, because no scope caches the result.
     */
    @Provides
    fun provideGlobalService(): GlobalService = GlobalService.create()
}
