/*
 * Supplies an AdditionalPayService for the additional-pay feature by returning the result of
 * AdditionalPayService.create().
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.data.network

import app.network.Provides
import x.AdditionalPayService

object RetrofitServiceAdditionalPayModule {
    @Provides
    fun provideService(): AdditionalPayService {
        return AdditionalPayService.create()
    }
}
