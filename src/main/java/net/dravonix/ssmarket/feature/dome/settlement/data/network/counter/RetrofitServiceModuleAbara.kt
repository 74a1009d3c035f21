/*
 * Supplies SettlementApi2 by asking the injected ServiceBinder to create an implementation of that
 * interface.
 */
package net.dravonix.ssmarket.feature.dome.settlement.data.network.counter

import app.network.Provides
import app.network.ServiceBinder
import app.network.SettlementApi2

object RetrofitServiceModuleAbara {

    @Provides
    fun provideSettlementApi(binder: ServiceBinder): SettlementApi2 {
        return binder.create(SettlementApi2::class.java)
    }
}
