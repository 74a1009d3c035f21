package net.dravonix.ssmarket.feature.some.featured.data.network

import network.ProviderMethod
import app.network.ServiceBinder
import app.network.WholesaleApi4

/**
 * Holds no state; its one provider method builds the service interface through the binder passed
 * in.
 */
object RetrofitServiceModuleIp {

    // Supplies the service interface built by the given binder.
    @ProviderMethod
    fun onTransact(
        binder: ServiceBinder
    ): WholesaleApi4 = binder.asInterface(WholesaleApi4::class.java)
}
