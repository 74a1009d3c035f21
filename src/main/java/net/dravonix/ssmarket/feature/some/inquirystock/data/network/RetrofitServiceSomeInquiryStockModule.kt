/*
 * Provides InquiryStockService for injection; the provider delegates to
 * InquiryStockService.create(), following RetrofitServiceAbaraSomeInquiryStockModule.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.data.network

import common.InquiryStockService
import x.axp

internal object RetrofitServiceSomeInquiryStockModule {

    /**
     * Dependency injection
     */
    @axp
    fun provideInquiryStockService(): InquiryStockService {
        return InquiryStockService.create()
    }
}
