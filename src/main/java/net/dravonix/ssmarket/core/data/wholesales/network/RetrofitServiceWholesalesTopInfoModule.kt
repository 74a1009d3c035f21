/*
 * Supplies Dagger with a WholesalesTopInfoService built by WholesalesTopInfoService.create(), with
 * no scope annotation on the provider.
 */
package net.dravonix.ssmarket.core.data.wholesales.network

import dagger.Provides
import x.WholesalesTopInfoService

object RetrofitServiceWholesalesTopInfoModule {
    @Provides
    fun provideWholesalesTopInfoService() : WholesalesTopInfoService {
        return WholesalesTopInfoService.create()
    }

}
