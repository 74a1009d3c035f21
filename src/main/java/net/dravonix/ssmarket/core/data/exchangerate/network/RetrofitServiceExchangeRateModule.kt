/*
 * Supplies an ExchangeRateService by delegating construction to the nested
 * ExchangeRateServiceFactory.create.
 */
package net.dravonix.ssmarket.core.data.exchangerate.network

import x.ExchangeRateService
import x.ModuleProvider

object RetrofitServiceExchangeRateModule {
   @ModuleProvider
   fun provideExchangeRateService(): ExchangeRateService {
     return ExchangeRateService.ExchangeRateServiceFactory.create()
   }
}
