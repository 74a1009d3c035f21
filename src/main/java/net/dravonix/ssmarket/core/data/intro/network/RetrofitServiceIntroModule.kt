/*
 * Binds IntroService app-wide in Hilt's singleton component.
 */
package net.dravonix.ssmarket.core.data.intro.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.IntroService

/**
 * Retrofit 서비스 생성자 INTRO.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceIntroModule {

    /**
     * Builds it with IntroService.create(). Lacking a scope, Dagger repeats this for every
     * injection point.
     */
    @Provides
    fun provideIntroService(): IntroService = IntroService.create()
}
