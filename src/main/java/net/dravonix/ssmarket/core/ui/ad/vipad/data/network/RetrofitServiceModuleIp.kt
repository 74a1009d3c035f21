/*
 * Builds the VIP ad service by having the injected Retrofit instance implement
 * RetrofitServiceVipAd.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import dagger.Provides
import retrofit2.Retrofit

object RetrofitServiceModuleIp {
    @Provides
    fun provideService(retrofit: Retrofit): RetrofitServiceVipAd {
        return retrofit.create(RetrofitServiceVipAd::class.java)
    }
}
