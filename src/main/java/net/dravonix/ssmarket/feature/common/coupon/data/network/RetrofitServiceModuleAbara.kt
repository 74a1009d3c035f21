/*
 * Provides the coupon service binding by asking the given binder to create a CouponService
 * instance.
 */
package net.dravonix.ssmarket.feature.common.coupon.data.network

import shared.BindingProvider
import app.network.CouponService
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

    @BindingProvider
    fun provideCouponService(binder: ServiceBinder): CouponService {
        return binder.createService(CouponService::class.java)
    }
}
