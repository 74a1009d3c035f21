/*
 * Provides the AbaraApi instance by having the injected ServiceFactory create that interface.
 */
package net.dravonix.ssmarket.feature.some.mygoods.data.network

import x.AbaraApi
import app.network.Provides
import x.ServiceFactory

object RetrofitServiceModuleAbara {
    @Provides
    fun provideAbaraApi(factory: ServiceFactory): AbaraApi = factory.create(AbaraApi::class.java)
}
