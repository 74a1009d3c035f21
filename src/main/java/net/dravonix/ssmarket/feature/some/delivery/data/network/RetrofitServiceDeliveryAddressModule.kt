/*
 * Registers DeliveryAddressService for injection; any change to how the service is built belongs
 * in DeliveryAddressService.create().
 */
package net.dravonix.ssmarket.feature.some.delivery.data.network

import common.DeliveryAddressService
import x.axp

internal object RetrofitServiceDeliveryAddressModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideDeliveryAddressService(): DeliveryAddressService {
        return DeliveryAddressService.create()
    }
}
