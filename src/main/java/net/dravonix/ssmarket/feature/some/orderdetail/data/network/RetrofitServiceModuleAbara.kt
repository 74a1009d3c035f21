/*
 * Supplies a SomeOrderDetailApi instance for injection, created through the injected
 * ServiceBinder.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.SomeOrderDetailApi

object RetrofitServiceModuleAbara {

    @Provides
    fun provideOrderDetailApi(serviceBinder: ServiceBinder) = serviceBinder.createService(SomeOrderDetailApi::class.java)

}
