/*
 * Provides the SinsangCashApi instance by returning whatever SinsangCashApi.create() builds on
 * each call.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.data.network

import x.ModuleProvider
import x.SinsangCashApi

object RetrofitServiceSinsangCashModule {
    @ModuleProvider
    fun provideSinsangCashApi(): SinsangCashApi {
        return SinsangCashApi.create()
    }
}
