/*
 * Supplies a DomeInquiryStockService through a single @Provides function that returns what its
 * create() factory yields.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.data.network

import app.network.Provides
import x.DomeInquiryStockService

object RetrofitServiceDomeInquiryStockModule {
    @Provides
    fun provideService(): DomeInquiryStockService {
        return DomeInquiryStockService.create()
    }
}
