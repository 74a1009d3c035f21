/*
 * Provides a DeliveryOrderApi by passing its interface class to the injected ServiceBinder and
 * returning the implementation that the binder creates.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.data.network

import app.network.DeliveryOrderApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun provideDeliveryOrderApi(serviceBinder: ServiceBinder): DeliveryOrderApi {
        val d = serviceBinder.create(DeliveryOrderApi::class.java)
        return d
    }
}
