package net.dravonix.ssmarket.feature.some.orderlist.data.network

import app.network.OrderApi
import app.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

  /**
   * The service binder builds the OrderApi implementation from the interface's annotations.
   */
  @ProviderMethod
  fun provideOrderApi(serviceBinder: ServiceBinder): OrderApi {
      return serviceBinder.createService(OrderApi::class.java)
  }
}
