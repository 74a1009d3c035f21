/*
 * Supplies RetrofitServiceMembershipAd by asking the injected ServiceBinder for an implementation
 * of that interface's Java class.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleIp {
    @Provides
    fun provideService(
        retrofit: ServiceBinder
    ): RetrofitServiceMembershipAd {
        return retrofit.asInterface(RetrofitServiceMembershipAd::class.java)
    }
}
