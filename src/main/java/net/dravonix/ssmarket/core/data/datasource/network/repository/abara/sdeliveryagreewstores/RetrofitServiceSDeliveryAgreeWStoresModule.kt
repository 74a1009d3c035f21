/*
 * Supplies an SDeliveryAgreeWStoresService through the factory nested in that service type. The
 * module keeps no state of its own.
 */
package net.dravonix.ssmarket.core.data.datasource.network.repository.abara.sdeliveryagreewstores

import x.ModuleProvider
import x.SDeliveryAgreeWStoresService

object RetrofitServiceSDeliveryAgreeWStoresModule {
   @ModuleProvider
   fun provideSDeliveryAgreeWStoresService(): SDeliveryAgreeWStoresService {
     return SDeliveryAgreeWStoresService.SDeliveryAgreeWStoresServiceFactory.create()
   }
}
