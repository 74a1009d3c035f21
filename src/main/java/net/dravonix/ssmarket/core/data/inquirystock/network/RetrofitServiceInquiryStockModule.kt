/*
 * Registers InquiryStockService with Hilt's singleton component, so it can be injected anywhere in
 * the application.
 */
package net.dravonix.ssmarket.core.data.inquirystock.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.InquiryStockService

/**
 * Retrofit 서비스 생성자 InquiryStock.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceInquiryStockModule {

    /**
     * Unscoped provider, so Dagger calls create() per request.
     */
    @Provides
    fun provideInquiryStockService(): InquiryStockService = InquiryStockService.create()
}
