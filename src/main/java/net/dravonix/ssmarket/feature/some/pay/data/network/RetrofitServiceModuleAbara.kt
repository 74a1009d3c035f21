/*
 * Supplies a PayMethodApi2 instance by passing its class to the given ServiceBinder's asInterface.
 */
package net.dravonix.ssmarket.feature.some.pay.data.network

import common.ModuleBinding
import app.network.PayMethodApi2
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

    @ModuleBinding
    fun providePayMethodApi(ssmarketApiBinder: ServiceBinder): PayMethodApi2 {
        return ssmarketApiBinder.asInterface(PayMethodApi2::class.java)
    }
}
