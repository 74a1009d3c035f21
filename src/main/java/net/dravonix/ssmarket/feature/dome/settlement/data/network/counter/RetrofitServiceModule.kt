/*
 * Provides a CounterSettlementService from create(); the package keeps this RetrofitServiceModule
 * apart from the same-named hometax one.
 */
package net.dravonix.ssmarket.feature.dome.settlement.data.network.counter

import app.network.Provides
import x.CounterSettlementService

object RetrofitServiceModule {
    @Provides
    fun provideService(): CounterSettlementService {
        return CounterSettlementService.create()
    }
}
