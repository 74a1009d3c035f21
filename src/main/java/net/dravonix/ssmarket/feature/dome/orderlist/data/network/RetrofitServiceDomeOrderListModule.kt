/*
 * Supplies a DomeOrderListService through one @Provides function delegating entirely to
 * DomeOrderListService.create().
 */
package net.dravonix.ssmarket.feature.dome.orderlist.data.network

import app.network.Provides
import x.DomeOrderListService

object RetrofitServiceDomeOrderListModule {
    @Provides
    fun provideService(): DomeOrderListService {
        return DomeOrderListService.create()
    }
}
