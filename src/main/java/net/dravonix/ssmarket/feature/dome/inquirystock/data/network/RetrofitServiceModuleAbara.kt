/*
 * Provides the StockInquiryApi2 instance by asking the given ServiceBinder for an implementation
 * of that interface.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.StockInquiryApi2

object RetrofitServiceModuleAbara {

    @Provides
    fun onTransact(binder: ServiceBinder): StockInquiryApi2 {
        return binder.asInterface(StockInquiryApi2::class.java)
    }
}
