/*
 * Provides an AdvertisementApi instance built from the ServiceBinder it is given.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.data.network

import app.network.AdvertisementApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
  @Provides
  fun provideAdvertisementApi(binder: ServiceBinder): AdvertisementApi {
    // Passes the interface class object, which asInterface takes.
    return binder.asInterface(AdvertisementApi::class.java)
  }
}
