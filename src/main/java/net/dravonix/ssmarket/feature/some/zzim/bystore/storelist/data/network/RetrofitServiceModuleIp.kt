/*
 * Supplies WholesaleSummaryApi by asking the given ServiceBinder to create an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.WholesaleSummaryApi

object RetrofitServiceModuleIp {

    @Provides
    fun provideWholesaleSummaryApi(remote: ServiceBinder) = remote.create(WholesaleSummaryApi::class.java)

}
