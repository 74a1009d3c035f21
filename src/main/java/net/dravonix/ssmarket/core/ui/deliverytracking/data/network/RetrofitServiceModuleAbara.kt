/*
 * Creates the delivery tracking service as a Retrofit proxy from the given Retrofit instance, and
 * the provider is singleton-scoped.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import javax.inject.Singleton
import retrofit2.Retrofit

object RetrofitServiceModuleAbara {
    @Singleton
    fun provideService(retrofit: Retrofit): RetrofitServiceDeliveryTracking {
        return retrofit.create(RetrofitServiceDeliveryTracking::class.java)
    }
}
