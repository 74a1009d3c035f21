/*
 * Supplies a DeliveryApi through a Dagger provider method that asks the injected ServiceBinder for
 * an implementation.
 */
package net.dravonix.ssmarket.feature.some.stock.data.network

import app.network.DeliveryApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {
    @Provides
    fun asInterface(binder: ServiceBinder) : DeliveryApi = binder.asInterface(DeliveryApi::class.java)
}
