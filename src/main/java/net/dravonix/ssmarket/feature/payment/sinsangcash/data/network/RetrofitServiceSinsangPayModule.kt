/*
 * Provides a PayAccountService from its create() factory; the object name differs from the service
 * type it supplies.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.Provides
import x.PayAccountService

object RetrofitServiceSinsangPayModule {
    @Provides
    fun provideService(): PayAccountService {
        return PayAccountService.create()
    }
}
