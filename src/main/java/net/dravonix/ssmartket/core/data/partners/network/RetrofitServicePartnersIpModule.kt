/*
 * Supplies a PartnersIpService through a @Provides-annotated function that returns whatever
 * PartnersIpService.create() builds.
 */
package net.dravonix.ssmartket.core.data.partners.network

import common.PartnersIpService
import app.network.Provides

object RetrofitServicePartnersIpModule {
    @Provides
    fun provideIpService(): PartnersIpService {
        return PartnersIpService.create()
    }
}
