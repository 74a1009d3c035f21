/*
 * Supplies ReservationApi to Dagger by asking the injected ServiceBinder for an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.ReservationApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbaraGoodsUp {
    @Provides
    fun asInterface(binder: ServiceBinder): ReservationApi = binder.asInterface(ReservationApi::class.java)
}
