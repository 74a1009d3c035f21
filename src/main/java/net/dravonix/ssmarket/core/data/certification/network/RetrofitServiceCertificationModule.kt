package net.dravonix.ssmarket.core.data.certification.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.CertificationService
import dagger.Provides as axp

/**
 * Retrofit 서비스 생성자 Certification.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceCertificationModule {

    /**
     * CertificationService.create() alone decides how the client is configured; changes to base
     * address or converters belong there.
     */
    @axp
    fun provideCertificationService(): CertificationService = CertificationService.create()
}
