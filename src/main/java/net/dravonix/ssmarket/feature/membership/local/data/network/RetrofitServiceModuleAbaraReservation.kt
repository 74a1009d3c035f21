/*
 * Supplies GoodsApi2 to Dagger by asking the injected ServiceBinder for an implementation of that
 * interface.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.GoodsApi2
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbaraReservation {
    @Provides
    fun asInterface(binder: ServiceBinder): GoodsApi2 = binder.asInterface(GoodsApi2::class.java)
}
