/*
 * Dagger provider that builds MembershipDetailService by asking the injected ServiceBinder to
 * create an implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.data.network

import app.network.MembershipDetailService
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleIp {

    @Provides
    fun provideMembershipDetailService(
        serviceBinder: ServiceBinder
    ): MembershipDetailService {
        return serviceBinder.create(MembershipDetailService::class.java)
    }
}
