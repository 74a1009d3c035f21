/*
 * Binds CountryService app-wide through Hilt's singleton component.
 */
package net.dravonix.ssmarket.core.data.country.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.CountryService

/**
 * Retrofit 서비스 생성자 Country.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceCountryModule {

    /**
     * Delegates entirely to CountryService.create(). With no scope annotation, Dagger calls it
     * again for every request.
     */
    @Provides
    fun provideCountryService(): CountryService = CountryService.create()
}
