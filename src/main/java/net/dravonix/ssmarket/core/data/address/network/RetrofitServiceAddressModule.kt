package net.dravonix.ssmarket.core.data.address.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.AddressService
import dagger.Provides as axp

/**
 * Retrofit 서비스 생성자 Address.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceAddressModule {

    /**
     * Built once per provision through AddressService.create(); the module takes no dependencies,
     * so nothing from the graph reaches this service.
     */
    @axp
    fun provideAddressService(): AddressService = AddressService.create()
}
