/*
 * Provides a ProductBannerApi instance built from the ServiceBinder it is given.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.data.network

import app.network.ProductBannerApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleIp {
  @Provides
  fun provideProductBannerApi(binder: ServiceBinder): ProductBannerApi {
    // Passes the interface class object, which asInterface takes.
    return binder.asInterface(ProductBannerApi::class.java)
  }
}
