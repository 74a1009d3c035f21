/*
 * Provides PaymentApi for injection by asking the ServiceBinder to create an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.data.network

import app.network.PaymentApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun providePaymentApi(
        serviceBinder: ServiceBinder
    ): PaymentApi {
        return serviceBinder.create(PaymentApi::class.java)
    }
}
