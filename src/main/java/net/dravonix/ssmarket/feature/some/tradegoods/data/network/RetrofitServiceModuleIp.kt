/*
 * Exposes a provider that builds the SearchApi3 service interface through the given ServiceBinder.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.data.network

import app.network.Provides
import app.network.SearchApi3
import app.network.ServiceBinder

object RetrofitServiceModuleIp {
    @Provides
    fun provideSearchApi(binder: ServiceBinder): SearchApi3 {
        return binder.create(SearchApi3::class.java)
    }
}
