/*
 * Provides SessionService through Hilt's singleton component so any class can inject it.
 */
package net.dravonix.ssmarket.core.data.login.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.SessionService

/**
 * Retrofit 서비스 생성자 Session.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceSessionModule {

    /**
     * Unscoped, so Dagger calls create() each time SessionService is requested.
     */
    @Provides
    fun provideSessionService(): SessionService = SessionService.create()
}
