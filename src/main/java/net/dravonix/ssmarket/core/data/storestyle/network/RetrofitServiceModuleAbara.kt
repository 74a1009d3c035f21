/*
 * Supplies StyleApi to dependency injection by having the injected ServiceBinder build it from the
 * interface class.
 */
package net.dravonix.ssmarket.core.data.storestyle.network

import dagger.Provides
import app.network.ServiceBinder
import app.network.StyleApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideStyleApi(serviceBinder: ServiceBinder): StyleApi {
        return serviceBinder.asInterface(StyleApi::class.java)
    }
}
