/*
 * Supplies an AdService by calling the create method of its nested factory.
 */
package net.dravonix.ssmarket.core.data.datasource.network.repository.ip.ad

import x.AdService
import x.ModuleProvider

object RetrofitServiceAdModule {
   @ModuleProvider
   fun provideAdService(): AdService {
     return AdService.AdServiceFactory.create()
   }
}
