/*
 * Exposes a @Provides function that builds an ApiService27 through the given ServiceBinder's
 * create call.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.data.network

import app.network.ApiService27
import app.network.ServiceBinder
import app.network.Provides

object RetrofitServiceModuleAbara {
    @Provides
    fun provideApiService(binder: ServiceBinder) =
        binder.create(ApiService27::class.java)
}
