/*
 * Supplies Dagger with a StoreTagService built by StoreTagService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.storetag.network

import dagger.Provides
import x.StoreTagService

object RetrofitServiceStoreTagModule {
    @Provides
    fun provideStoreTagService() : StoreTagService {
        return StoreTagService.create()
    }

}
