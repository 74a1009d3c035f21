/*
 * Exposes a provider that builds the WholesaleApi6 service through the injected ServiceBinder.
 */
package net.dravonix.ssmarket.feature.some.rank.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.WholesaleApi6

public object RetrofitServiceModuleIp {

    @Provides
    public fun provideWholesaleApi(binder: ServiceBinder): WholesaleApi6 {
        // The binder builds the service from its class object.
        return binder.create(WholesaleApi6::class.java)
    }

}
