/*
 * Provides a GoodsApiService instance built from the ServiceBinder it is given.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.data.network

import app.network.GoodsApiService
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara2 {
  @Provides
  fun provideGoodsApiService(binder: ServiceBinder): GoodsApiService {
    // Passes the interface class object, which asInterface takes.
    return binder.asInterface(GoodsApiService::class.java)
  }
}
