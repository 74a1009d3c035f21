/*
 * Supplies PayJoinApi to dependency injection, obtaining it from the injected ServiceBinder
 * through the interface's class object.
 */
package net.dravonix.ssmarket.core.data.sinsangpaycheck.network

import app.network.PayJoinApi
import dagger.Provides
import app.network.ServiceBinder

internal object RetrofitServiceModuleAbara {

    @Provides
    fun providePayJoinApi(serviceBinder: ServiceBinder): PayJoinApi {
        return serviceBinder.asInterface(PayJoinApi::class.java)
    }
}
