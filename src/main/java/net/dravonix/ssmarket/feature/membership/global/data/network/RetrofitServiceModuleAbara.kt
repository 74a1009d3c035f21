/*
 * Provides StoreApi2 as a @ProviderBinding by asking the injected ServiceBinder for an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.membership.global.data.network

import app.network.ServiceBinder
import app.network.StoreApi2
import shared.ProviderBinding

object RetrofitServiceModuleAbara {
    @ProviderBinding
    fun provideStoreApi(
        binder: ServiceBinder
    ): StoreApi2 {
        return binder.asInterface(StoreApi2::class.java)
    }
}
