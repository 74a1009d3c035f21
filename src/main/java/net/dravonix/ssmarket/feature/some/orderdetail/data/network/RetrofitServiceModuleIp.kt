/*
 * Supplies a BannerApi instance for injection, created through the injected ServiceBinder.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.data.network

import app.network.BannerApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleIp {

    @Provides
    fun provideBannerApi(serviceBinder: ServiceBinder) = serviceBinder.createService(BannerApi::class.java)

}
