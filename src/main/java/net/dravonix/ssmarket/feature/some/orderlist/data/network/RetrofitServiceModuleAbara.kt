/*
 * Dagger provider that gets an OrderApi by passing the interface class to
 * ServiceBinder.createService.
 */
package net.dravonix.ssmarket.feature.some.orderlist.data.network

import app.network.OrderApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {

  @Provides
  fun provideOrderApi(serviceBinder: ServiceBinder): OrderApi {
      return serviceBinder.createService(OrderApi::class.java)
  }
}
