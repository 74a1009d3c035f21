/*
 * Exposes NoticesService app-wide through Hilt's singleton component.
 */
package net.dravonix.ssmarket.core.data.notice.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.NoticesService

/**
 * Retrofit 서비스 생성자 Notices.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceNoticesModule {

    /**
     * The result comes only from NoticesService.create(), called per injection because the
     * provider is unscoped.
     */
    @Provides
    fun provideNoticesService(): NoticesService = NoticesService.create()
}
