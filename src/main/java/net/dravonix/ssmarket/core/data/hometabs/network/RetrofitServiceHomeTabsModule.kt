package net.dravonix.ssmarket.core.data.hometabs.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.HomeTabsService
import dagger.Provides as axp

/**
 * Retrofit 서비스 생성자 HomeTabs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceHomeTabsModule {

    /**
     * HomeTabsService.create() returns the instance; the method takes no parameters, so no graph
     * dependencies are involved.
     */
    @axp
    fun provideHomeTabsService(): HomeTabsService = HomeTabsService.create()
}
