/*
 * Exposes one @Provides function returning the CashsService built by CashsService.create() without
 * arguments.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.Provides
import x.CashsService

object RetrofitServiceCashsModule {
    @Provides
    fun provideService(): CashsService {
        return CashsService.create()
    }
}
