/*
 * Supplies a GlobalService through the create method of its nested factory.
 */
package net.dravonix.ssmarket.core.data.gloabal.network

import x.GlobalService
import x.ModuleProvider

object RetrofitServiceGlobalModule {
   @ModuleProvider
   fun provideGlobalService(): GlobalService {
     return GlobalService.GlobalServiceFactory.create()
   }
}
