/*
 * Provides a TransferApi2 for injection, created by the given ServiceBinder from the interface
 * class on each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.TransferApi2

object RetrofitServiceModuleAbaraPayments {
    @Provides
    fun provideTransferApi(binder: ServiceBinder): TransferApi2 {
        return binder.create(TransferApi2::class.java)
    }
}
