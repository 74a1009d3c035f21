package net.dravonix.ssmarket.feature.some.detailgoods.data.network

import app.network.MembershipDetailService
import app.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceModuleIp {

    /**
     * Builds MembershipDetailService through the ServiceBinder each time this provider is called.
     */
    @ProviderMethod
    fun provideMembershipDetailService(
        serviceBinder: ServiceBinder
    ): MembershipDetailService {
        return serviceBinder.create(MembershipDetailService::class.java)
    }
}
