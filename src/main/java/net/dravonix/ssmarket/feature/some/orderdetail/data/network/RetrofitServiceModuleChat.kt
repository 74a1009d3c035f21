/*
 * Supplies a ChannelApi instance for injection, created through the injected ServiceBinder.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.data.network

import app.network.ChannelApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleChat {

    @Provides
    fun provideChannelApi(serviceBinder: ServiceBinder) = serviceBinder.createService(ChannelApi::class.java)

}
