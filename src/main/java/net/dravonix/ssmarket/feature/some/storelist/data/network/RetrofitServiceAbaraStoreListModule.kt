/*
 * Hilt module in the singleton component that supplies AbaraStoreListService marked
 * @ModuleProvider. Having no scope annotation, it calls create() again for each injection.
 */
package net.dravonix.ssmarket.feature.some.storelist.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import x.AbaraStoreListService
import x.ModuleProvider

@Module
@InstallIn(SingletonComponent::class)
object RetrofitServiceAbaraStoreListModule {
    @Provides
    @ModuleProvider
    fun provideAbaraStoreListService(): AbaraStoreListService = AbaraStoreListService.create()
}
