/*
 * Exposes AgencyService to the injection graph through one provider that leaves construction
 * entirely to AgencyService.create().
 */
package net.dravonix.ssmarket.feature.some.agency.data.network

import common.AgencyService
import x.axp

/**
 * AgencyService Dependency Injection
 */
internal object RetrofitRepositoryAgencyModule {

    /**
     * Dependency Injection
     */
    @axp
    fun provideAgencyService(): AgencyService {
        return AgencyService.create()
    }
}
