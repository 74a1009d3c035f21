/*
 * Provides the MembershipVideoAdService produced by MembershipVideoAdService.create(), exposed
 * through one unqualified @Provides function.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.Provides
import x.MembershipVideoAdService

object RetrofitServiceMembershipVideoAdModule {
    @Provides
    fun provideService(): MembershipVideoAdService {
        return MembershipVideoAdService.create()
    }
}
