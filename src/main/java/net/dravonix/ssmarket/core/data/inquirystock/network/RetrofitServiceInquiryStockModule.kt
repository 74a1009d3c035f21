package net.dravonix.ssmarket.core.data.inquirystock.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.InquiryStockService
import dagger.Provides as axp

/**
 * Retrofit 서비스 생성자 InquiryStock.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceInquiryStockModule {

    /**
     * InquiryStockService is built by its own create() factory; configuration changes belong in
     * that factory, not in this module.
     */
    @axp
    fun provideInquiryStockService(): InquiryStockService = InquiryStockService.create()
}
