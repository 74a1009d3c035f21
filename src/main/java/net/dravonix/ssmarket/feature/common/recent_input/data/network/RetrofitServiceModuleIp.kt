/*
 * Hilt module for the singleton component that builds RecentInputService by asking the injected
 * ServiceFactory for an implementation. It has no scope annotation, so each injection calls the
 * factory again.
 */
package net.dravonix.ssmarket.feature.common.recent_input.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import shared.RecentInputService
import shared.ServiceFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitServiceModuleIp {

    @Provides
    fun provideRecentInputService(factory: ServiceFactory): RecentInputService {
        return factory.create(RecentInputService::class.java)
    }
}
