/*
 * Provides a CashAccountService from its create() factory; the object name differs from the
 * service type it supplies.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.Provides
import x.CashAccountService

object RetrofitServiceSinsangCashModule {
    @Provides
    fun provideService(): CashAccountService {
        return CashAccountService.create()
    }
}
