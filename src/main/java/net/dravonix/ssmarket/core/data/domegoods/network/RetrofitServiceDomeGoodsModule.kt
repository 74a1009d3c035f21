/*
 * Binds DomeGoodsService into Hilt's singleton component, sourcing it from
 * DomeGoodsService.create().
 */
package net.dravonix.ssmarket.core.data.domegoods.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.DomeGoodsService

/**
 * Retrofit 서비스 생성자 DomeGoods.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceDomeGoodsModule {

    /**
     * The provider has no scope annotation, so Dagger invokes it once per injection.
     */
    @Provides
    fun provideDomeGoodsService(): DomeGoodsService = DomeGoodsService.create()
}
