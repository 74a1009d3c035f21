/*
 * Supplies an OrderReportsService for the order-detail feature by returning the result of
 * OrderReportsService.create().
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.data.network

import app.network.Provides
import x.OrderReportsService

object RetrofitServiceOrderReportsModule {
    @Provides
    fun provideService(): OrderReportsService {
        return OrderReportsService.create()
    }
}
