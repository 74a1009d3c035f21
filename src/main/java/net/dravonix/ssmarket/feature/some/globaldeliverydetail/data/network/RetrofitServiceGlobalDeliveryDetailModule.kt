/*
 * Provides GlobalDeliveryDetailService for injection; the provider forwards to
 * GlobalDeliveryDetailService.create() and adds nothing else.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.data.network

import common.GlobalDeliveryDetailService
import x.axp

internal object RetrofitServiceGlobalDeliveryDetailModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideGlobalDeliveryDetailService(): GlobalDeliveryDetailService {
        return GlobalDeliveryDetailService.create()
    }
}
