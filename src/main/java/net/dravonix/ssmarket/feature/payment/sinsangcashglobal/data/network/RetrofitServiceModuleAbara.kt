/*
 * Supplies BankApi for injection by having the given ServiceBinder create an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.data.network

import app.network.BankApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun provideBankApi(serviceBinder: ServiceBinder): BankApi {
        return serviceBinder.create(BankApi::class.java)
    }
}
