/*
 * Registers NonMemberService in Hilt's singleton component for injection anywhere in the app.
 */
package net.dravonix.ssmarket.core.data.nonmember.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.NonMemberService

/**
 * Retrofit 서비스 생성자 NonMember.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceNonMemberModule {

    /**
     * Each request runs create() afresh, because the binding has no scope.
     */
    @Provides
    fun provideNonMemberService(): NonMemberService = NonMemberService.create()
}
