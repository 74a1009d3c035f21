/*
 * Supplies StockInquiryApi, marked with Provides, by asking the given ServiceBinder for an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.StockInquiryApi

object RetrofitServiceModuleAbara {
    @Provides
    fun asBinder(binder: ServiceBinder): StockInquiryApi {
        return binder.asInterface(StockInquiryApi::class.java)
    }
}
