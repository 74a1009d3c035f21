/*
 * Supplies WholesaleApi3 through Dagger by asking the injected ServiceBinder for an implementation
 * of that interface.
 */
package net.dravonix.ssmarket.feature.dome.home.data.network

import app.network.ServiceBinder
import app.network.WholesaleApi3
import dagger.Provides

object RetrofitServiceModuleAbara {
    @Provides
    fun provideWholesaleApi(serviceBinder: ServiceBinder): WholesaleApi3 {
        return serviceBinder.get(WholesaleApi3::class.java)
    }
}
