/*
 * Supplies SettlementApi for injection by asking the given ServiceBinder for an instance of that
 * interface.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.SettlementApi

object RetrofitServiceModuleAbara {
    @Provides
    fun provideSettlementApi(serviceBinder: ServiceBinder): SettlementApi = serviceBinder.get(SettlementApi::class.java)
}
