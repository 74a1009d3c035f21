/*
 * Supplies a MembershipDetailCutService through a single @Provides function that delegates
 * entirely to its create() factory.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.Provides
import x.MembershipDetailCutService

object RetrofitServiceMembershipDetailCutModule {
    @Provides
    fun provideService(): MembershipDetailCutService {
        return MembershipDetailCutService.create()
    }
}
