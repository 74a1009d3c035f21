/*
 * Registers with Hilt's singleton component a provider that gets the ShortLinkApi implementation
 * by asking the injected ServiceBinder to create it from the interface class.
 */
package net.dravonix.ssmarket.core.utils.deeplink.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.network.ServiceBinder
import app.network.ShortLinkApi

@InstallIn(SingletonComponent::class)
@Module
object RetrofitServiceModuleAbara {
    /**
     * With no scope annotation, Hilt calls this provider on every request for ShortLinkApi.
     */
    @Provides
    fun provideShortLinkApi(serviceBinder: ServiceBinder): ShortLinkApi =
        serviceBinder.createService(
            ShortLinkApi::class.java,
        )
}
