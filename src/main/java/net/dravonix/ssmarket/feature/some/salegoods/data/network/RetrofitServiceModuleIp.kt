package net.dravonix.ssmarket.feature.some.salegoods.data.network

import lib.ProvidesBinding
import app.network.SaleApi
import app.network.ServiceBinder

/**
 * Exposes a SaleApi binding; the only work is delegating to ServiceBinder.asInterface.
 */
object RetrofitServiceModuleIp {

    // Creates the sale goods API implementation from the service binder.
    @ProvidesBinding
    fun onTransact(binder: ServiceBinder): SaleApi {
        // Passes the SaleApi interface class so the binder returns an implementation of that type.
        return binder.asInterface(SaleApi::class.java)
    }
}
