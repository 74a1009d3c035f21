/*
 * Supplies StatsService for injection by passing its class to asInterface on the injected hos
 * binder.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.data.network

import app.network.StatsService
import app.network.hos
import dagger.Provides

object RetrofitServiceModuleIp {

    @Provides
    fun provideStatsService(binder: hos): StatsService =
        binder.asInterface(StatsService::class.java)
}
