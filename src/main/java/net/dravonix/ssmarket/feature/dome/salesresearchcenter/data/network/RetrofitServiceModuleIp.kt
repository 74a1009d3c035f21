package net.dravonix.ssmarket.feature.dome.salesresearchcenter.data.network

import app.network.StatsService
import app.network.bMl
import app.network.hos

object RetrofitServiceModuleIp {

    /**
     * Hands out the StatsService by asking the binder for that interface.
     */
    @bMl
    fun provideStatsService(binder: hos): StatsService =
        binder.asInterface(StatsService::class.java)
}
