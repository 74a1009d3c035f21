/*
 * Provides a CashApi for injection, created by the given ServiceBinder from the interface class on
 * each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.CashApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbaraCashs {
    @Provides
    fun provideCashApi(binder: ServiceBinder): CashApi {
        return binder.create(CashApi::class.java)
    }
}
