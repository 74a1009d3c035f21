/*
 * Supplies the CreditApi by asking the injected ServiceBinder to create an implementation of that
 * interface.
 */
package net.dravonix.ssmarket.feature.common.credit.data.network

import app.network.CreditApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun provideCreditApi(
        retrofit: ServiceBinder,
    ): CreditApi = retrofit.create(CreditApi::class.java)
}
