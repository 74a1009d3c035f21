package net.dravonix.ssmarket.feature.membership.local.data.network

import app.ProvidesService
import app.network.ServiceBinder
import app.network.ShootApi

/**
 * Exposes ShootApi from the shared ServiceBinder so consumers receive the interface through
 * injection.
 */
object RetrofitServiceModuleAbaraCommon {
    /**
     * The function name can differ between modules; only the return type identifies what is
     * provided.
     */
    @ProvidesService
    fun asBinder(binder: ServiceBinder): ShootApi = binder.asInterface(ShootApi::class.java)
}
