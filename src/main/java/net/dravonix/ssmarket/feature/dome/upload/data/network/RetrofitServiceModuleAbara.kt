/*
 * Gives Dagger a GoodsApi3 instance, built by ServiceBinder.createService from the interface
 * class.
 */
package net.dravonix.ssmarket.feature.dome.upload.data.network

import app.network.GoodsApi3
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {
    @Provides
    fun provideGoodsApi(serviceBinder: ServiceBinder): GoodsApi3 {
        return serviceBinder.createService(GoodsApi3::class.java)
    }
}
