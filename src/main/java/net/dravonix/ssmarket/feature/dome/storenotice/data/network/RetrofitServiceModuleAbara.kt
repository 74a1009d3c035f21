/*
 * Exposes one provider that has the ServiceBinder create an AnnouncementApi2 implementation from
 * the interface class.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.data.network

import app.network.AnnouncementApi2
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun provideAnnouncementApi(serviceBinder: ServiceBinder): AnnouncementApi2 {
        return serviceBinder.create(AnnouncementApi2::class.java)
    }
}
