/*
 * Supplies the shared PerformanceMetrics instance through a function marked with Provides.
 */
package net.dravonix.ssmarket.feature.some.mygoods.data.network

import x.PerformanceMetrics
import app.network.Provides

object RetrofitServiceMyGoodsModule {

    @Provides
    fun providePerformanceMetrics(): PerformanceMetrics = PerformanceMetrics.getInstance()

}
