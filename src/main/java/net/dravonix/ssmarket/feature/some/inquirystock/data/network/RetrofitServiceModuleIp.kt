/*
 * Builds InquiryStockService through Retrofit, which generates the implementation from the
 * interface using the supplied Retrofit's configuration.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.data.network

import retrofit2.Retrofit
import x.InquiryStockService
import x.axf

object RetrofitServiceModuleIp {
    @axf
    fun provideInquiryStockService(retrofit: Retrofit): InquiryStockService {
        return retrofit.create(InquiryStockService::class.java)
    }
}
