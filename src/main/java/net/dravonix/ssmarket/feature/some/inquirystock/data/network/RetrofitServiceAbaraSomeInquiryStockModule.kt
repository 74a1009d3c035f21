/*
 * Provides AbaraInquiryStockService for injection, next to RetrofitServiceSomeInquiryStockModule
 * in this package; construction is left to its create().
 */
package net.dravonix.ssmarket.feature.some.inquirystock.data.network

import common.AbaraInquiryStockService
import x.axp

internal object RetrofitServiceAbaraSomeInquiryStockModule {

    /**
     * Dependency injection
     */
    @axp
    fun provideAbaraInquiryStockService(): AbaraInquiryStockService {
        return AbaraInquiryStockService.create()
    }
}
