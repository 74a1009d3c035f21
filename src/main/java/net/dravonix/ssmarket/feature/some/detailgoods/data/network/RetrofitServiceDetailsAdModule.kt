/*
 * Provides DetailsAdService for injection, delegating construction to DetailsAdService.create()
 * without adding configuration here.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.data.network

import common.DetailsAdService
import x.axp

internal object RetrofitServiceDetailsAdModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideDetailsAdService(): DetailsAdService {
        return DetailsAdService.create()
    }
}
