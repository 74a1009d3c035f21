/*
 * Provides the MembershipCommonService obtained from MembershipCommonService.create(), one of
 * several providers in this local membership package.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.Provides
import x.MembershipCommonService

object RetrofitServiceMembershipCommonModule {
    @Provides
    fun provideService(): MembershipCommonService {
        return MembershipCommonService.create()
    }
}
