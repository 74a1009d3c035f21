/*
 * Supplies a GlobalMembershipService for the global membership feature by returning the result of
 * its create() factory.
 */
package net.dravonix.ssmarket.feature.membership.global.data.network

import app.network.Provides
import x.GlobalMembershipService

object RetrofitServiceGlobalMembershipModule {
    @Provides
    fun provideService(): GlobalMembershipService {
        return GlobalMembershipService.create()
    }
}
