/*
 * Makes CouponsService injectable; the single provider leaves construction wholly to
 * CouponsService.create(), adding nothing here.
 */
package net.dravonix.ssmarket.feature.some.coupon.data.network

import common.CouponsService
import x.axp

internal object RetrofitServiceCouponsModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideCouponsService(): CouponsService {
        return CouponsService.create()
    }
}
