/*
 * Supplies a CashsService by calling the create method of its nested CashsServiceFactory.
 */
package net.dravonix.ssmarket.core.data.cash.network

import x.CashsService
import x.ModuleProvider

object RetrofitServiceCashsModule {
   @ModuleProvider
   fun provideCashsService(): CashsService {
     return CashsService.CashsServiceFactory.create()
   }
}
