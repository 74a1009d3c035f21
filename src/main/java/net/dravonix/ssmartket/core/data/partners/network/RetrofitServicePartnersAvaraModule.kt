/*
 * Supplies a PartnersAvaraService through a @Provides-annotated function that simply returns
 * whatever PartnersAvaraService.create() builds.
 */
package net.dravonix.ssmartket.core.data.partners.network

import common.PartnersAvaraService
import app.network.Provides

object RetrofitServicePartnersAvaraModule {
    @Provides
    fun provideAvaraService(): PartnersAvaraService {
        return PartnersAvaraService.create()
    }
}
