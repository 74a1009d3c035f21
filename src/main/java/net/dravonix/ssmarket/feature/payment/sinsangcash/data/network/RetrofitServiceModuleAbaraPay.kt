/*
 * Provides a PayMethodApi for injection, created by the given ServiceBinder from the interface
 * class on each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.PayMethodApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbaraPay {
    @Provides
    fun providePayMethodApi(binder: ServiceBinder): PayMethodApi {
        return binder.create(PayMethodApi::class.java)
    }
}
