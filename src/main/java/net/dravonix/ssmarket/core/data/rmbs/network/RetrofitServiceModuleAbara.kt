/*
 * Supplies ApiCall to dependency injection by having the injected ServiceBinder build it from the
 * interface class.
 */
package net.dravonix.ssmarket.core.data.rmbs.network

import app.ApiCall
import dagger.Provides
import app.network.ServiceBinder

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideApiCall(serviceBinder: ServiceBinder): ApiCall {
        return serviceBinder.asInterface(ApiCall::class.java)
    }
}
