/*
 * Supplies MembershipIpService, built by MembershipIpService.create(), to Hilt's application-wide
 * singleton component.
 */
package net.dravonix.ssmarket.core.data.membership.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.MembershipIpService

/**
 * Retrofit 서비스 생성자 MembershipIp.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceMembershipIpModule {

    /**
     * Since nothing scopes this binding, Dagger calls the factory once for each injection site.
     */
    @Provides
    fun provideMembershipIpService(): MembershipIpService = MembershipIpService.create()
}
