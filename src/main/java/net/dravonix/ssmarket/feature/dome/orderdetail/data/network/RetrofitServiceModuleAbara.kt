package net.dravonix.ssmarket.feature.dome.orderdetail.data.network

import app.network.OrderService
import app.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @ProviderMethod
    fun provideOrderService(serviceBinder: ServiceBinder): OrderService {
        return serviceBinder.create(OrderService::class.java)
    }
}
