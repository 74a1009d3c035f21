/*
 * Supplies HomeTabsService to Hilt's singleton component so it can be injected app-wide.
 */
package net.dravonix.ssmarket.core.data.hometabs.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.HomeTabsService

/**
 * Retrofit 서비스 생성자 HomeTabs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceHomeTabsModule {

    /**
     * Each injection triggers a fresh create() call because the binding is unscoped.
     */
    @Provides
    fun provideHomeTabsService(): HomeTabsService = HomeTabsService.create()
}
