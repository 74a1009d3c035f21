/*
 * Supplies AddressService through Hilt's singleton component so it can be injected anywhere in the
 * app.
 */
package net.dravonix.ssmarket.core.data.address.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.AddressService

/**
 * Retrofit 서비스 생성자 Address.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceAddressModule {

    /**
     * Unscoped, so Hilt calls create() on each request.
     */
    @Provides
    fun provideAddressService(): AddressService = AddressService.create()
}
