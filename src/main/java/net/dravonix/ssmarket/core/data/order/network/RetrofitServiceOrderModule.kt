/*
 * Lets Hilt inject OrderService anywhere through the singleton component.
 */
package net.dravonix.ssmarket.core.data.order.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.OrderService

/**
 * Retrofit 서비스 생성자 Order.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceOrderModule {

    /**
     * Unscoped binding, so Dagger invokes create() for every consumer.
     */
    @Provides
    fun provideOrderService(): OrderService = OrderService.create()
}
