/*
 * Exposes TradeApi to dependency injection by having the injected ServiceBinder build an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.TradeApi

object RetrofitServiceModuleAbara {
    @Provides
    fun provideTradeApi(binder: ServiceBinder): TradeApi = binder.asInterface(TradeApi::class.java)
}
