/*
 * Provides a SinsangCashApi for injection, created by the given ServiceBinder from the interface
 * class on each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.SinsangCashApi

object RetrofitServiceModuleAbaraCash {
    @Provides
    fun provideSinsangCashApi(binder: ServiceBinder): SinsangCashApi {
        return binder.create(SinsangCashApi::class.java)
    }
}
