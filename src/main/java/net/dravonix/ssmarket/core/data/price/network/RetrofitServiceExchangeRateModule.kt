/*
 * Supplies Dagger with an ExchangeRateService built by ExchangeRateService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.price.network

import x.ExchangeRateService
import dagger.Provides

object RetrofitServiceExchangeRateModule {
    @Provides
    fun provideExchangeRateService() : ExchangeRateService {
        return ExchangeRateService.create()
    }

}
