package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import retrofit2.Retrofit
import app.network.bMl

object RetrofitServiceModuleIp {
    @bMl
    fun provideService(retrofit: Retrofit): RetrofitServiceVipAd {
        // Retrofit builds the service proxy from the annotated interface methods.
        return retrofit.create(RetrofitServiceVipAd::class.java)
    }
}
