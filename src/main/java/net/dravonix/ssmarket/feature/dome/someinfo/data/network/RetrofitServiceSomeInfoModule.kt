/*
 * Supplies a SomeInfoService by returning whatever SomeInfoService.create() yields, with no
 * arguments.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.data.network

import app.network.Provides
import x.SomeInfoService

object RetrofitServiceSomeInfoModule {
    @Provides
    fun provideService(): SomeInfoService {
        return SomeInfoService.create()
    }
}
