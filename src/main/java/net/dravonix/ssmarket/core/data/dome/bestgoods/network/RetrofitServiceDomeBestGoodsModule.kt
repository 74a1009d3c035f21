/*
 * Makes DomeBestGoodsService available for injection throughout the app through Hilt's singleton
 * component.
 */
package net.dravonix.ssmarket.core.data.dome.bestgoods.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.DomeBestGoodsService

/**
 * Retrofit 서비스 생성자 DomeBestGoods.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceDomeBestGoodsModule {

    /**
     * The binding is unscoped, so each dependent gets the result of its own create() call.
     */
    @Provides
    fun provideDomeBestGoodsService(): DomeBestGoodsService = DomeBestGoodsService.create()
}
