/*
 * Provides OrderService to Dagger by asking the injected ServiceBinder to create an implementation
 * of that interface.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.data.network

import app.network.OrderService
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {
    @Provides
    fun provideOrderService(serviceBinder: ServiceBinder): OrderService {
        return serviceBinder.create(OrderService::class.java)
    }
}
