/*
 * Dagger provider that builds the ProductFilterApi instance by asking the injected ServiceBinder
 * to create it from the interface class, so callers never construct the API themselves.
 */
package net.dravonix.ssmarket.block.common.filter.data.network

import app.network.ProductFilterApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleIp {

    // ProductFilterApi 생성
    @Provides
    fun provideProductFilterApi(
        binder: ServiceBinder
    ): ProductFilterApi =
        binder.createService(ProductFilterApi::class.java)
}
