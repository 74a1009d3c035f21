/*
 * Supplies an AdMainGoodsListService built by the factory nested in that service type. Nothing is
 * kept in the module itself.
 */
package net.dravonix.ssmarket.core.data.datasource.network.repository.ip.admaingoodslist

import x.AdMainGoodsListService
import x.ModuleProvider

object RetrofitServiceAdMainGoodsListModule {
   @ModuleProvider
   fun provideAdMainGoodsListService(): AdMainGoodsListService {
     return AdMainGoodsListService.AdMainGoodsListServiceFactory.create()
   }
}
