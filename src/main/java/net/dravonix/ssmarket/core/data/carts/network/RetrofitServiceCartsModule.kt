/*
 * Provides CartsService to the whole app through Hilt's singleton component.
 */
package net.dravonix.ssmarket.core.data.carts.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.CartsService

/**
 * Retrofit 서비스 생성자 Carts.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceCartsModule {

    /**
     * The object comes only from CartsService.create(). Hilt repeats the call for each injection
     * because nothing scopes it.
     */
    @Provides
    fun provideCartsService(): CartsService = CartsService.create()
}
