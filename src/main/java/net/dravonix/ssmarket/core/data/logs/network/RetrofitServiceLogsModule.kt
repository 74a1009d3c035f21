/*
 * Makes LogsService injectable app-wide through Hilt's singleton component.
 */
package net.dravonix.ssmarket.core.data.logs.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.LogsService

/**
 * Retrofit 서비스 생성자 Logs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceLogsModule {

    /**
     * There is no scope annotation, so every injection runs create() again.
     */
    @Provides
    fun provideLogsService(): LogsService = LogsService.create()
}
