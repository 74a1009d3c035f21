/*
 * Supplies Dagger with a StatisticsService built by StatisticsService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.statistics.network

import dagger.Provides
import x.StatisticsService

object RetrofitServiceStatisticsModule {
    @Provides
    fun provideStatisticsService() : StatisticsService {
        return StatisticsService.create()
    }

}
