package net.dravonix.ssmarket.core.data.notice.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.NoticesService
import dagger.Provides as axp

/**
 * Retrofit 서비스 생성자 Notices.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceNoticesModule {

    /**
     * NoticesService is built through its create() factory; nothing from the dependency graph is
     * passed into it.
     */
    @axp
    fun provideNoticesService(): NoticesService = NoticesService.create()
}
