/*
 * Provides StoreListService marked @ModuleProvider from its create() factory. Since it is
 * unscoped, every injection point gets a newly created instance.
 */
package net.dravonix.ssmarket.feature.some.storelist.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import x.ModuleProvider
import x.StoreListService

@Module
@InstallIn(SingletonComponent::class)
object RetrofitServiceStoreListModule {
    @Provides
    @ModuleProvider
    fun provideStoreListService(): StoreListService = StoreListService.create()
}
