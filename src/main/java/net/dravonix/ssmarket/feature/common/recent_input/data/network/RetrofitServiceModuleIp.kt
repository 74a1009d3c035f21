package net.dravonix.ssmarket.feature.common.recent_input.data.network

import dagger.Provides
import shared.RecentInputService
import shared.ServiceFactory

/**
 * Supplies RecentInputService built by the shared ServiceFactory for injection.
 */
object RetrofitServiceModuleIp {

    @Provides
    fun provideRecentInputService(factory: ServiceFactory): RecentInputService {
        return factory.create(RecentInputService::class.java)
    }
}
