/*
 * Supplies WholesalesApi to dependency injection. The injected ServiceBinder builds it from the
 * interface's class object.
 */
package net.dravonix.ssmarket.core.data.wholesales.network

import dagger.Provides
import app.network.ServiceBinder
import app.WholesalesApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideWholesalesApi(serviceBinder: ServiceBinder): WholesalesApi {
        return serviceBinder.asInterface(WholesalesApi::class.java)
    }
}
