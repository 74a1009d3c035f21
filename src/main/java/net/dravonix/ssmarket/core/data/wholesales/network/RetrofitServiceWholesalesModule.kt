/*
 * Supplies Dagger with a WholesalesService built by WholesalesService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.wholesales.network

import dagger.Provides
import x.WholesalesService

object RetrofitServiceWholesalesModule {
    @Provides
    fun provideWholesalesService() : WholesalesService {
        return WholesalesService.create()
    }

}
