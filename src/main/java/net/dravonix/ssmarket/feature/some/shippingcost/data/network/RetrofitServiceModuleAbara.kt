/*
 * Supplies the shipping-cost API to dependency injection by having the service binder create an
 * implementation of the interface.
 */
package net.dravonix.ssmarket.feature.some.shippingcost.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.ShippingCostApi

object RetrofitServiceModuleAbara {
    @Provides
    fun provideShippingCostApi(serviceBinder: ServiceBinder): ShippingCostApi =
        serviceBinder.create(ShippingCostApi::class.java)
}
