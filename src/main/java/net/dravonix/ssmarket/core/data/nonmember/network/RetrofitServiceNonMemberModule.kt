package net.dravonix.ssmarket.core.data.nonmember.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.NonMemberService
import dagger.Provides as axp

/**
 * Retrofit 서비스 생성자 NonMember.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceNonMemberModule {

    /**
     * NonMemberService comes from its own create() factory; this module takes no dependencies and
     * adds no configuration to it.
     */
    @axp
    fun provideNonMemberService(): NonMemberService = NonMemberService.create()
}
