/*
 * Supplies Dagger with a StoreStylesService built by StoreStylesService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.storestyle.network

import dagger.Provides
import x.StoreStylesService

object RetrofitServiceStoreStylesModule {
    @Provides
    fun provideStoreStylesService() : StoreStylesService {
        return StoreStylesService.create()
    }

}
