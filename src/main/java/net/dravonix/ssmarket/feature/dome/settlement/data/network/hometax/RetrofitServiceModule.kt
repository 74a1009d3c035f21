/*
 * Provides a HometaxSettlementService from create(); shares its object name with the counter
 * settlement module, distinguished only by package.
 */
package net.dravonix.ssmarket.feature.dome.settlement.data.network.hometax

import app.network.Provides
import x.HometaxSettlementService

object RetrofitServiceModule {
    @Provides
    fun provideService(): HometaxSettlementService {
        return HometaxSettlementService.create()
    }
}
