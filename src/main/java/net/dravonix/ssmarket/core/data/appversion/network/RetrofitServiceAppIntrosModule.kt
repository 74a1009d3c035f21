/*
 * Makes AppIntrosService injectable app-wide by binding it in Hilt's singleton component.
 */
package net.dravonix.ssmarket.core.data.appversion.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.AppIntrosService

/**
 * Retrofit 서비스 생성자 AppIntros.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceAppIntrosModule {

    /**
     * Each injection calls create() anew because the binding has no scope.
     */
    @Provides
    fun provideAppIntrosService(): AppIntrosService = AppIntrosService.create()
}
