/*
 * Registers CertificationService with Hilt's singleton component so any class in the app can have
 * it injected.
 */
package net.dravonix.ssmarket.core.data.certification.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.CertificationService

/**
 * Retrofit 서비스 생성자 Certification.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceCertificationModule {

    /**
     * Unscoped, so create() runs for each injection site.
     */
    @Provides
    fun provideCertificationService(): CertificationService = CertificationService.create()
}
