package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.GoodsApi2
import app.ProvidesService
import app.network.ServiceBinder

/**
 * Provides GoodsApi2 for the reservation screens, which appear under the name Reservation in this
 * module.
 */
object RetrofitServiceModuleAbaraReservation {
    @ProvidesService
    fun asInterface(binder: ServiceBinder): GoodsApi2 = binder.asInterface(GoodsApi2::class.java)
}
