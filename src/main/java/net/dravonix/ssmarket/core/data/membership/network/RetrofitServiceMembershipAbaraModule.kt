/*
 * Binds MembershipAbaraService into Hilt's singleton component, so any class in the app can have
 * it injected.
 */
package net.dravonix.ssmarket.core.data.membership.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.MembershipAbaraService

/**
 * Retrofit 서비스 생성자 MembershipAbara.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceMembershipAbaraModule {

    /**
     * Unscoped, so create() is invoked per injection.
     */
    @Provides
    fun provideMembershipAbaraService(): MembershipAbaraService = MembershipAbaraService.create()
}
