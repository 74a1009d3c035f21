/*
 * Provides the ServicePaymentsApi instance by returning whatever ServicePaymentsApi.create()
 * builds on each call.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.data.network

import x.ModuleProvider
import x.ServicePaymentsApi

object RetrofitServicePaymentsModule {
    @ModuleProvider
    fun providePaymentsApi(): ServicePaymentsApi {
        return ServicePaymentsApi.create()
    }
}
