/*
 * Provides the marketing popup service for injection by asking the given service binder for an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.common.marketing.data.network

import app.network.MarketingPopupService
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

    @Provides
    fun provideMarketingPopupService(serviceBinder: ServiceBinder): MarketingPopupService {
        return serviceBinder.asInterface(MarketingPopupService::class.java)
    }
}
