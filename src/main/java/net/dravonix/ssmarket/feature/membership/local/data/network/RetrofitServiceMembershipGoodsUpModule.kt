/*
 * Provides a MembershipGoodsUpService by returning the result of
 * MembershipGoodsUpService.create(), with no arguments or qualifier attached.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.Provides
import x.MembershipGoodsUpService

object RetrofitServiceMembershipGoodsUpModule {
    @Provides
    fun provideService(): MembershipGoodsUpService {
        return MembershipGoodsUpService.create()
    }
}
