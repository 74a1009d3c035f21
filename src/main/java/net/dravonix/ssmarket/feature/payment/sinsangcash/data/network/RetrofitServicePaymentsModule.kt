/*
 * Supplies a PaymentsService by returning whatever PaymentsService.create() yields, through one
 * @Provides function.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.Provides
import x.PaymentsService

object RetrofitServicePaymentsModule {
    @Provides
    fun provideService(): PaymentsService {
        return PaymentsService.create()
    }
}
