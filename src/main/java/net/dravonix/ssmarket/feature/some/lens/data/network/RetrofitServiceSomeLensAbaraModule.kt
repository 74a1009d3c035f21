/*
 * Provides LensAbaraService for injection by forwarding to LensAbaraService.create(), which holds
 * all construction details.
 */
package net.dravonix.ssmarket.feature.some.lens.data.network

import common.LensAbaraService
import x.axp

internal object RetrofitServiceSomeLensAbaraModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideLensAbaraService(): LensAbaraService {
        return LensAbaraService.create()
    }
}
