/*
 * Supplies Dagger with a RetailsService built by RetailsService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.retails.network

import dagger.Provides
import x.RetailsService

object RetrofitServiceRetailsModule {
    @Provides
    fun provideRetailsService() : RetailsService {
        return RetailsService.create()
    }

}
