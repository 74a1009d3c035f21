/*
 * Supplies a SomeTrendService through a @Provides-annotated function that simply returns whatever
 * SomeTrendService.create() builds.
 */
package net.dravonix.ssmarket.feature.some.trend.data.network

import app.network.Provides
import common.SomeTrendService

object RetrofitServiceSomeTrendModule {
    @Provides
    fun provideSomeTrendService(): SomeTrendService {
        return SomeTrendService.create()
    }
}
