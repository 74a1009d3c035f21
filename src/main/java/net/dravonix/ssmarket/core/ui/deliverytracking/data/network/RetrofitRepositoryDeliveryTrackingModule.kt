/*
 * Declares a singleton-scoped method that maps the repository implementation to its interface
 * type.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import javax.inject.Singleton

interface RetrofitRepositoryDeliveryTrackingModule {
    @Singleton
    fun bindsRetrofitRepositoryDeliveryTrackingModule(retrofitRepository: RetrofitRepositoryDeliveryTrackingImpl): RetrofitRepositoryDeliveryTracking
}
