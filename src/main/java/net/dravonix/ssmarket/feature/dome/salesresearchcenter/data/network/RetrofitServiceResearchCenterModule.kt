/*
 * Supplies a ResearchCenterService for the sales research center feature by returning the result
 * of its create() factory.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.data.network

import app.network.Provides
import x.ResearchCenterService

object RetrofitServiceResearchCenterModule {
    @Provides
    fun provideService(): ResearchCenterService {
        return ResearchCenterService.create()
    }
}
