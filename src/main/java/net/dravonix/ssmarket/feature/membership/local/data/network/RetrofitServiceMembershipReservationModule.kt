/*
 * Supplies a MembershipReservationService through one @Provides function that returns what its
 * create() factory yields.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.Provides
import x.MembershipReservationService

object RetrofitServiceMembershipReservationModule {
    @Provides
    fun provideService(): MembershipReservationService {
        return MembershipReservationService.create()
    }
}
