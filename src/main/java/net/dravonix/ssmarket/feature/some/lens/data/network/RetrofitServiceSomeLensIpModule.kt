/*
 * Provides LensIpService for injection; the single provider just returns LensIpService.create()
 * with no added configuration.
 */
package net.dravonix.ssmarket.feature.some.lens.data.network

import common.LensIpService
import x.axp

internal object RetrofitServiceSomeLensIpModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideLensIpService(): LensIpService {
        return LensIpService.create()
    }
}
