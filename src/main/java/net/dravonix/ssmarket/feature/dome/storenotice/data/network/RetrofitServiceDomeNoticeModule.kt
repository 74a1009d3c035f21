/*
 * Supplies two DomeNoticeService bindings through @Provides functions, told apart by their
 * @ServiceName qualifiers; both call create(), differing only in the Long and Int arguments they
 * pass.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.data.network

import app.network.Provides
import x.ServiceName
import x.DomeNoticeService

object RetrofitServiceDomeNoticeModule {
    @Provides
    @ServiceName("agencyService")
    fun provideAgencyService(): DomeNoticeService {
        return DomeNoticeService.create(0L, 3)
    }

    @Provides
    @ServiceName("longTimeOutAgencyService")
    fun provideLongTimeOutAgencyService(): DomeNoticeService {
        return DomeNoticeService.create(120L, 2)
    }
}
