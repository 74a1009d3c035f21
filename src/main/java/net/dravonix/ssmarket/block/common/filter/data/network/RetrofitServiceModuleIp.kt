package net.dravonix.ssmarket.block.common.filter.data.network

import app.network.ProductFilterApi
import app.ProvidesBinding
import app.network.ServiceBinder

/**
 * Provides the ProductFilterApi binding; each call asks the binder for a service.
 */
object RetrofitServiceModuleIp {

    // ProductFilterApi 생성
    @ProvidesBinding
    fun provideProductFilterApi(
        binder: ServiceBinder
    ): ProductFilterApi =
        binder.createService(ProductFilterApi::class.java)
}
