/*
 * Provides the SsdOrderDetailService, built by its create() factory, alongside the order-reports
 * provider in this package.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.data.network

import app.network.Provides
import x.SsdOrderDetailService

object RetrofitServiceSsdOrderDetailModule {
    @Provides
    fun provideService(): SsdOrderDetailService {
        return SsdOrderDetailService.create()
    }
}
