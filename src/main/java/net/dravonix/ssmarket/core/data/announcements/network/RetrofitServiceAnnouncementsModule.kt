/*
 * Exposes AnnouncementsService to Hilt's application-wide singleton component. Classes that inject
 * it get whatever AnnouncementsService.create() returns.
 */
package net.dravonix.ssmarket.core.data.announcements.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import x.AnnouncementsService

/**
 * Retrofit 서비스 생성자 Announcements.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceAnnouncementsModule {

    /**
     * The provider has no scope annotation, so Dagger runs it, and create(), once per injection
     * request.
     */
    @Inject(RemoteActionCompatParcelizer = "agencyService")
    @Provides
    fun provideAnnouncementsService(): AnnouncementsService = AnnouncementsService.create()
}
